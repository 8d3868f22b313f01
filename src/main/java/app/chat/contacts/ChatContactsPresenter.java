/*
 * Loads the chat contact list for the view. loadContacts shows progress, requests contacts with
 * the stored access token on the io scheduler, and delivers either the result or the error on the
 * ui scheduler. The subscription goes into the shared composite disposable, and onRetry re-runs
 * the load only for the matching API tag.
 */
package app.chat.contacts;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ChatContactsPresenter<V extends ChatContactsView> extends BasePresenter<V> implements ChatContactsMvpPresenter<V> {

    @Inject
    public ChatContactsPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onRetry(Bundle data, String apiTag) {
        // This tag must equal the one passed to handleError below, or a retry will not reload the
        // contacts.
        if (apiTag.equals("Chat_Contacts_API")){
            loadContacts();
        }
    }

    @Override
    public void loadContacts() {
        getMvpView().showProgress();
        getCompositeDisposable().add(
            getDataManager().getChatContacts(getDataManager().getAccessToken()).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        response -> {
                            // The view may have detached while the request ran, so both callbacks
                            // skip every view call in that case.
                            if(!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideProgress();
                            getMvpView().showContacts(response.getContacts());
                        },
                        throwable -> {
                            if(!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideProgress();
                            handleError(throwable, null, "Chat_Contacts_API");
                        }
                )
        );
    }
}
