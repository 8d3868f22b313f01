/*
 * Loads a user's profile tabs for the profile view. fetchTabs shows progress and requests the tabs
 * with the stored access token on the io scheduler. On the ui scheduler it then hands the meta
 * data and tab list to the view, or routes the error to handleError. The subscription joins the
 * shared disposable container, so it ends with the presenter.
 */
package app.di.profile;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The profile presenter ProfileFactory builds: a user's profile tabs (GET v2/profiles/users/tabs). */
public class ProfilePresenterImpl<V extends ProfileView> extends BasePresenter<V> implements ProfilePresenter<V> {

    @Inject
    public ProfilePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchTabs(int userId) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().getStudentProfileTabs(getDataManager().getAccessToken(), userId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A response can arrive after the view has detached, so both callbacks stop
                    // here before any view call.
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showTabs(response.getData().getMetaData(), response.getData().getTabs());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    handleError(throwable, null, null);
                }));
    }
}
