/*
 * Loads counselling videos page by page for a view. loadVideos fetches ten items at the current
 * offset on the io scheduler. Back on the ui scheduler it updates hasMore and offset, then hands
 * the page to the view. The loading and hasMore flags let the view decide whether another request
 * is worth making, and resetOffset starts paging over from zero. Failures go to handleError with a
 * tag that onRetry maps back to loadVideos.
 */
package app.di.counselling;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CounsellingPresenter<V extends CounsellingMvpView> extends BasePresenter<V> implements CounsellingMvpPresenter<V> {
    /**
     * Index of the next item to request; it only advances after a full page arrives.
     */
    public int offset = 0;
    public boolean hasMore = true;
    public boolean loading = false;

    @Inject
    public CounsellingPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public void loadVideos() {
        getMvpView().showProgress();
        // Set before subscribing so isLoading reports true while the request is in flight.
        setLoading(true);

        // Videos come in pages of 10; a shorter page means there are no more
        getCompositeDisposable().add(getDataManager()
                .fetchCounsellingVideos(getDataManager().getAccessToken(), 10, offset)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(counsellingModel -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            // Example: offset 0 and a 10-item page set hasMore and move offset to
                            // 10; a following 4-item page clears hasMore and leaves offset at 10.
                            if (counsellingModel.getCounsellingData().getVideosList().size() < 10) {
                                setHasMore(false);
                            } else {
                                setHasMore(true);
                                offset += 10;
                            }

                            getMvpView().hideProgress();
                            setLoading(false);
                            getMvpView().showVideos(counsellingModel);
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();
                            setLoading(false);
                            // The tag lets onRetry retry this same call.
                            handleError(throwable, null, "API_COUNSELLING_VIDEOS");

                        }
                ));
    }

    @Override
    public boolean hasMoreVideos() {
        return hasMore;
    }

    @Override
    public void resetOffset() {
        // Only the offset is cleared; hasMore keeps its last value until the next page arrives.
        this.offset = 0;
    }

    @Override
    public void onRetry(Bundle bundle, String tag) {

        switch (tag) {
            case "API_COUNSELLING_VIDEOS":
                loadVideos();
                break;
        }
    }
}
