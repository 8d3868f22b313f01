/*
 * Callbacks a chat screen's presenter can drive: progress and refresh indicators, errors, user and
 * message lists, adding or updating one message, showing a conversation and filter counts, plus
 * getters for the chat id, title and host activity.
 */
package app.chat.filter;

import co.valmera.app.data.model.chatV2.ChatUser;
import co.valmera.app.data.model.chatV2.Conversation;
import co.valmera.app.data.model.chatV2.MessageV2;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface ChatView extends BaseView {

    void hideProgress2();

    void showError(String s);

    void setRefreshing(boolean b);

    BaseActivity getBaseActivity();

    void showLoading();

    String getChatId();

    void showUsers(List<ChatUser> chatUserList);

    void showEmptyState();

    void showMessages(boolean isPagination, ArrayList<MessageV2> messages);

    void updateMessage(MessageV2 message);

    void addMessage(MessageV2 message);

    void showConversation(Conversation conversation);

    String getChatTitle();

    /**
     * The course count comes first, then the batch count.
     */
    void setSelectedCounts(int coursesCount,int batchesCount);
}
