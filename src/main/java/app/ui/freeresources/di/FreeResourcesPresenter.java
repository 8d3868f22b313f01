/*
 * Loads tags for the free-resources screen. loadTags shows progress, then asks the data manager
 * for tags with the stored access token and the YES flag value. The work runs on the io scheduler,
 * and the result is delivered on the ui scheduler. Success hands the tag list to the view, and
 * failure goes to handleError. onRetry reruns loadTags when the retry key matches.
 */
package app.ui.freeresources.di;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.AppConstants;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FreeResourcesPresenter<V extends FreeResourcesView> extends BasePresenter<V>
        implements FreeResourcesMvpPresenter<V> {

    @Inject
    public FreeResourcesPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadTags() {
        getMvpView().showProgress();

        // Adding the subscription to the shared CompositeDisposable means disposing that container
        // also stops this request's callbacks.
        getCompositeDisposable().add(getDataManager().getTags(getDataManager().getAccessToken(),
                AppConstants.YesNoFlag.YES.getValue(),null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    // The view can detach before the response arrives. The result is then dropped,
                    // and hideProgress is not called either.
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showTags(model.getTagsList().getList());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    // The tag "Get_Tags_API" is the key restoreState checks to retry.
                    handleError(throwable, null, "Get_Tags_API");
                }));
    }

    @Override
    public void onRetry(Bundle state, String API) {
        // Only this key triggers a reload. Other keys are ignored, and the saved state is not
        // used.
        if (API.equals("Get_Tags_API"))
            loadTags();
    }
}
