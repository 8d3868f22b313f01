/*
 * Presenter for the conversation-info screen that keeps the conversation, its participant list and
 * a local reply flag, and asks the data layer for the current user and the reply setting.
 * setConversation must run before isParticipant or toggleReply, because both read the conversation
 * id. toggleReply makes its server call on the io scheduler and reports on the ui scheduler. On
 * success it shows the flag on the switch and stores it locally. On failure it flips the flag back
 * and passes the error to handleError with a tag that onRetry recognises.
 */
package app.chat.conversationinfo.di;

import android.os.Bundle;

import co.valmera.app.data.model.chat.ChatContact;
import co.valmera.app.data.model.chat.Conversation;
import co.valmera.app.data.model.chat.DbParticipant;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class ConversationInfoPresenterImpl<V extends ConversationInfoView> extends BasePresenter<V>
        implements ConversationInfoPresenter<V> {

    public ArrayList<DbParticipant> participants;
    public Conversation conversation;
    /**
     * Holds the state the user asked for. toggleReply does not send it, so it must be set before
     * the call for the success path to show and store the right value.
     */
    public boolean replyEnabled;

    @Inject
    public ConversationInfoPresenterImpl(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public ArrayList<DbParticipant> getParticipants() {
        return participants;
    }

    @Override
    public void setParticipants(ArrayList<DbParticipant> participants) {
        this.participants = participants;
    }

    /**
     * The answer comes from the data layer by conversation id, so this throws if no conversation
     * has been set.
     */
    @Override
    public boolean isParticipant() {
        return getDataManager().isConversationParticipant(conversation.getId());
    }

    @Override
    public DbParticipant createSelfParticipant() {
        // Builds the signed-in user as a participant from the data layer's stored id, name and
        // image URL. Nothing is saved or added to the participant list.
        DbParticipant participant = new DbParticipant();
        participant.setUserId(getDataManager().getCurrentUserId());
        participant.setName(getDataManager().getCurrentUserName());
        participant.setImageUrl(getDataManager().getImageUrl());
        return participant;
    }

    @Override
    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void onRetry(Bundle b, String tag) {
        // Any other tag is ignored.
        if (tag.equals("Toggle_Reply_API")) {
            // The failed call reverted the flag; restore the wanted state before trying again.
            replyEnabled = !replyEnabled;
            toggleReply();
        }
    }

    @Override
    public ArrayList<ChatContact> toChatContacts(ArrayList<DbParticipant> participants) {
        // Maps each participant to a new contact in the same order, copying id, name and image. An
        // empty list gives an empty list, and a null list throws when the loop starts.
        ArrayList<ChatContact> chatContactsList = new ArrayList<>();
        ChatContact chatContact;
        for (DbParticipant participant: participants) {
            chatContact = new ChatContact();
            chatContact.setUserId(participant.getUserId());
            chatContact.setName(participant.getName());
            chatContact.setImageUrl(participant.getImageUrl());

            // Tags the current user's entry YOU and gives every other entry an empty tag; for
            // example, with current id 7, participants 7 and 9 give tags YOU and empty.
            if (participant.getUserId() == getDataManager().getCurrentUserId()) {
                chatContact.setBatchData("YOU");
            } else {
                chatContact.setBatchData("");
            }

            chatContactsList.add(chatContact);
        }
        return chatContactsList;
    }

    @Override
    public void setReplyEnabled(boolean replyEnabled) {
        this.replyEnabled = replyEnabled;
    }

    @Override
    public void toggleReply() {
        // Progress is shown before the request and hidden in both callbacks, but only while the
        // view is still attached.
        getMvpView().showProgress();
        // The request carries only the access token and the conversation id, not replyEnabled. The
        // subscription is added to the shared composite so it can be disposed along with the
        // presenter's other subscriptions.
        getCompositeDisposable().add(getDataManager().toggleConversationReply(
                getDataManager().getAccessToken(), conversation.getId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    if (isViewAttached()) {
                        getMvpView().hideProgress();
                        getMvpView().setReplySwitch(replyEnabled);
                        if(replyEnabled) {
                            getMvpView().showToast("Replies are turned ON");
                        } else {
                            getMvpView().showToast("Replies are turned OFF");
                        }
                        // The flag is written to local storage only after a success with the view
                        // attached; a success arriving after detach stores nothing and leaves
                        // progress shown.
                        getDataManager().setConversationReplyEnabled(conversation.getId(), replyEnabled);
                    }
                }, throwable -> {
                    // Example: switching on sets replyEnabled to true; a failure here makes it
                    // false and turns the switch off, and a retry through onRetry makes it true
                    // again before resending.
                    if (isViewAttached()) {
                        replyEnabled = !replyEnabled; // Revert toggle
                        getMvpView().setReplySwitch(replyEnabled); // Update switch state

                        getMvpView().hideProgress();
                        // This tag must stay identical to the string onRetry checks, or a retry
                        // does nothing.
                        handleError(throwable, null, "Toggle_Reply_API");
                    }
                }));
    }
}
