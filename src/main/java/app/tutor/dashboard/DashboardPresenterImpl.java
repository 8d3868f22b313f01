/*
 * Presenter for the tutor dashboard. Name, avatar and status are read directly from the data
 * manager. The dashboard itself is fetched on the io scheduler, delivered on the ui scheduler and
 * tracked in the composite disposable. The result or error is passed to the view only while it is
 * still attached.
 */
package app.tutor.dashboard;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DashboardPresenterImpl<V extends DashboardView> extends BasePresenter<V>
        implements DashboardPresenter<V> {

    @Inject
    public DashboardPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(dataManager, schedulerProvider, mCompositeDisposable);
    }

    @Override
    public String getTutorName() {
        return getDataManager().getCurrentUserName();
    }

    @Override
    public boolean isActive() {
        // Only a stored status of exactly 1 counts as active. Any other value gives false.
        return getDataManager().getUserStatus() == 1;
    }

    @Override
    public void onRetry(Bundle bundle, String apiTag) {
        // There is only one request here, so the bundle and tag are ignored and the dashboard is
        // fetched again.
        fetchDashboard();
    }

  @Override
  public String getAvatarUrl() {
    return getDataManager().getImageUrl();
  }

  @Override
    public void fetchDashboard() {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().getTutorDashboard(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(tutorDashboardModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showDashboard(tutorDashboardModel);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    // A null tag means no retry path is recorded.
                    handleError(throwable, null, null);
                }));
    }
}
