/*
 * Declares what a conversation-info screen asks of its presenter: holding the conversation and its
 * participant list, building the current user as a participant, and turning participants into
 * contacts for display. It also covers setting and toggling whether replies are enabled.
 */
package app.chat.conversationinfo.di;

import co.valmera.app.data.model.chat.ChatContact;
import co.valmera.app.data.model.chat.Conversation;
import co.valmera.app.data.model.chat.DbParticipant;

import app.ui.base.PresenterContract;
import app.ui.base.BaseView;

import java.util.ArrayList;

public interface ConversationInfoPresenter<V extends BaseView> extends PresenterContract<V> {

    DbParticipant createSelfParticipant();

    void setConversation(Conversation conversation);

    ArrayList<ChatContact> toChatContacts(ArrayList<DbParticipant> participants);

    void setReplyEnabled(boolean replyEnabled);

    /**
     * Sends the reply change for the flag value already set through setReplyEnabled.
     */
    void toggleReply();

    void setParticipants(ArrayList<DbParticipant> participants);

    ArrayList<DbParticipant> getParticipants();

    boolean isParticipant();

}
