/*
 * Declares what a chat window needs from its presenter: loading and paging messages, starting,
 * updating and deleting in conversations, opening or downloading attachments, and formatting dates
 * and text for display. Conversation and participant state goes in through the setters and comes
 * back through the getters. ChatWindowPresenterImpl reads the participant's user id when starting
 * a conversation, so setParticipant must be called first. PresenterContract binds the presenter to
 * a view, with V limited to BaseView subtypes.
 */
package app.chat.filter;

import co.valmera.app.data.model.chat.DbMessage;
import co.valmera.app.data.model.chat.DbParticipant;
import co.valmera.app.data.model.chatV2.Conversation;
import co.valmera.app.data.model.chatV2.MessageV2;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;
import app.ui.dialog.callback.TextEntryListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface ChatWindowPresenter<V extends BaseView> extends PresenterContract<V> {
    String getAttachmentPath(int messageId);

    String getAccessToken();

    void showMessages(ArrayList<DbMessage> data);

    void copyToClipboard(String identifierKey);

    int getUserId2();

    DbParticipant getParticipant();

    void deleteMessages(int conversationId, List<Integer> deleteList);

    void setParticipant(DbParticipant participant);

    void setConversation(Conversation conversation);

    void addLocalMessage(File createdSnackFile, int startFlow, String type);

    void downloadFile(String mediaUrl, TextEntryListener listener);

    void startConversation(String builtMessage, String imageS3Url, MessageV2 messageV2, int conversationSource, int conversationSourceId);

    /**
     * In ChatWindowPresenterImpl a lastMsg of -1 sends no last-message value, a conversationId of
     * -1 makes the call return at once, and isRefresh turns paging back on.
     */
    void getMessages2(boolean isRefresh, int conversationId, int lastMsg);

    boolean isAttachmentDownloaded(MessageV2 messageV2);

    boolean hasAttachmentUrl(MessageV2 messageV2);

    String getAttachmentExtension(MessageV2 messageV2);

    void updatePermission(int conversationId, int permission);

    void updateConversation(int conversationId, int action, int updateParticipantsPermission);

    void openAttachment(MessageV2 messageV2);

    String getBlurredUrl(String image);

    void getConversationDetails(int conversationId);

    String getFileExtension(String mediaPath);

    Conversation getConversation();

    void loadParticipants(int conversationId);

    void updateMessageIdentifier(int id, String identifierKey);

    void showMessage(String msg);

    String formatDateHeader(String date);

    String trimText(String text);

    String formatChatTime(String date);

    boolean isGroupConversation();

    void startOneToOneConversation(int userId);

    boolean isLoading();

    boolean hasMoreMessages();
}
