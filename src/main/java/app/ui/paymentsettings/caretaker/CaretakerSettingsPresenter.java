/*
 * Loads two caretaker lists, regular and enquiry, and hands each one to the attached view. Each
 * load shows progress, fetches with the stored access token on the io scheduler, delivers on the
 * ui scheduler, and keeps its subscription in the shared composite disposable. A failure passes to
 * handleError with a tag, and onRetry maps that tag back to the same load.
 */
package app.ui.paymentsettings.caretaker;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import javax.inject.Inject;

public class CaretakerSettingsPresenter<V extends CaretakerListView> extends BasePresenter<V> implements CaretakerSettingsView<V> {

    @Inject
    public CaretakerSettingsPresenter(DataManager dataManager,
                                      SchedulerProvider schedulerProvider,
                                      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadCaretakers() {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().getCaretakers(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The result may arrive after the view has detached, so the view is not
                    // touched then; the progress indicator is left as it is.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().showCaretakers(response);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    // Progress is hidden on failure too, so while a view is attached the indicator
                    // ends on either outcome.
                    getMvpView().hideProgress();
                    // No bundle is needed because a retry takes no arguments.
                    handleError(throwable, null, "API_GET_CARETAKERS");
                }));
    }

    @Override
    public void loadEnquiryCaretakers() {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().getEnquiryCaretakers(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().showEnquiryCaretakers(response);

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    // This tag must match the onRetry case exactly, or a retry will do nothing.
                    handleError(throwable, null, "API_GET_ENQUIRY_CARETAKERS");
                }));
    }

    @Override
    public void onRetry(Bundle bundle, String tag) {
        // Unknown tags reach the default case and do nothing. The bundle is ignored because
        // neither load needs arguments. A null tag throws, since a switch on a null String does.
        switch (tag) {
            case "API_GET_CARETAKERS":
                loadCaretakers();
                break;

            case "API_GET_ENQUIRY_CARETAKERS":
                loadEnquiryCaretakers();
                break;

            default:
                break;
        }
    }
}
