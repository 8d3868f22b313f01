/*
 * Loads a user's conversations in pages of 50 and opens one participant's conversation, pushing
 * results to the attached ChatsView. Each request runs on the io scheduler, is observed on the ui
 * scheduler and is added to the shared CompositeDisposable. pageOffset, hasMore and loading hold
 * the paging state; loadConversations resets and advances them, and hasMore() and isLoading()
 * expose them. restoreState replays a failed conversation lookup using the id saved in its error
 * bundle.
 */
package app.ui.home.chats;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ChatsPresenterImpl<V extends ChatsView> extends BasePresenter<V> implements ChatsMvpPresenter<V> {

    /**
     * Offset sent with the next page request. It grows by 50 after each full page and goes back to
     * 0 in resetPagination.
     */
    public int pageOffset = 0;
    /**
     * Set to false once a page returns fewer than 50 items.
     */
    public boolean hasMore = true;
    /**
     * Set to true when a page request starts and cleared in its callbacks. If the view is detached
     * when the result arrives, it stays true, because the callbacks return before clearing it.
     */
    public boolean loading = false;

    @Inject
    public ChatsPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getAuthToken() {
        return getDataManager().getAccessToken();
    }

    @Override
    public boolean isTutor(){
        // Compares the stored user type with the value of the TUTOR constant.
        return (getDataManager().getUserType() == AppConstants.UserType2.TUTOR.getValue());
    }

    @Override
    public void loadConversations(boolean initialLoad, String searchText) {
        getMvpView().showProgress();
        // An initial load resets the offset to 0 before the request is built, so the first page is
        // fetched again even after earlier paging.
        if (initialLoad){
            resetPagination();
        }
        setLoading(true);
        // searchText must be non-null because trim() is called on it. Blank or whitespace-only
        // text is sent as null; any other text is sent untrimmed.
        getCompositeDisposable().add(getDataManager().getConversations(getDataManager().getAccessToken(), 50,
                pageOffset, TextUtils.isEmpty(searchText.trim()) ? null : searchText)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached())
                        return;

                    // a full page of 50 means more conversations may follow
                    if (response.getConversationResponse() != null && response.getConversationResponse().getConversationList() != null) {
                        // For example, at offset 0 a page of 50 moves the offset to 50. A
                        // following page of 12 clears hasMore and leaves the offset at 50. A null
                        // response list leaves both unchanged.
                        if (response.getConversationResponse().getConversationList().size() < 50) {
                            setHasMore(false);
                        } else {
                            setHasMore(true);
                            pageOffset += 50;
                        }
                    }

                    getMvpView().hideProgress();
                    setLoading(false);
                    // initialLoad is passed on as the isClear flag of showConversations.
                    getMvpView().showConversations(initialLoad, response.getConversationResponse().getConversationList());

                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    // Failures only hide progress and clear the loading flag. Unlike
                    // getConversation, this path does not call handleError.
                    getMvpView().hideProgress();
                    setLoading(false);
                }));
    }

    @Override
    public void restoreState(Bundle lastSavedState, String apiTag) {
        // apiTag must be non-null. Conversations_API is matched exactly and does nothing, while
        // Get_Conversation_API is matched ignoring case and reads the PARAM_CONVERSATION_ID int
        // saved by getConversation's error path.
        if (apiTag.equals("Conversations_API")) {
            // nothing to retry for the conversation list
        } else if (apiTag.equalsIgnoreCase("Get_Conversation_API")) {
                getConversation(lastSavedState.getInt("PARAM_CONVERSATION_ID"));
        }
    }

    @Override
    public void getConversation(int participantId) {
        // Nothing happens when the view reports no connection or participantId is -1.
        if(getMvpView().isConnected() && participantId != -1){
            // Without braces, this if guards only showProgress; the request below is sent whether
            // or not a view is attached.
            if(isViewAttached())
                getMvpView().showProgress();
                getCompositeDisposable().add(getDataManager().getParticipantConversation(getDataManager().getAccessToken(), participantId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            if(!isViewAttached())
                                return;
                            getMvpView().hideProgress();
                            // Only the first conversation of a non-empty list is shown; an empty
                            // or missing list just leaves progress hidden.
                            if(response != null && response.getConversationResponse() != null && response.getConversationResponse().getConversationList() != null && response.getConversationResponse().getConversationList().size() > 0){
                                getMvpView().showChat(response.getConversationResponse().getConversationList().get(0));
                            }
                        }, throwable -> {
                            if (!isViewAttached())
                                return;

                            getMvpView().hideProgress();
                            // The id is saved under PARAM_CONVERSATION_ID with the tag
                            // Get_Conversation_API, the pair that restoreState reads to retry this
                            // call.
                            Bundle bundle = new Bundle();
                            bundle.putInt("PARAM_CONVERSATION_ID", participantId);
                            handleError(throwable, bundle, "Get_Conversation_API");
                        }));
        }
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Called by loadConversations on an initial load, so paging starts again from offset 0 with
     * hasMore true.
     */
    public void resetPagination() {
        pageOffset = 0;
        setHasMore(true);
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
