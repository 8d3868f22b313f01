/*
 * Fetches batch totals with the stored access token, pushes them to the view, and reports premium
 * status from stored data. The fetch runs on the io scheduler, is observed on the ui scheduler and
 * is held in the shared CompositeDisposable. Failures go to handleError tagged Batch_List_API, and
 * restoreState maps that tag back to a fresh loadBatches call.
 */
package app.batch.online;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BatchesPresenterImpl<V extends BatchesView> extends BasePresenter<V> implements BatchesMvpPresenter<V> {

    @Inject
    public BatchesPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadBatches() {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().getTotalBatchesByType(getDataManager().getAccessToken(), null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(totalBatchesModel -> {
                    // Both callbacks return early when no view is attached, so a late result is
                    // dropped without touching the view or hiding its progress.
                    if (!isViewAttached())
                        return;

                    getMvpView().hideProgress();
                    getMvpView().showBatches(totalBatchesModel.getTotalBatches());
                }, throwable -> {

                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    // No bundle is passed because a retry of this call needs no arguments.
                    handleError(throwable, null, "Batch_List_API");

                }));
    }

    @Override
    public void restoreState(Bundle bundle, String apiTag) {
        // apiTag must be non-null, since a switch on a null String throws. The bundle is ignored,
        // and unknown tags do nothing.
        switch (apiTag) {
            case "Batch_List_API":
                loadBatches();
                break;
        }
    }

    @Override
    public boolean isPremium() {
        // Premium only when the stored status is exactly 1; any other value, such as 0 or 2, gives
        // false.
        return getDataManager().getPremiumStatus() == 1;
    }

}
