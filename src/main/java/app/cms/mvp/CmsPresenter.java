/*
 * Presenter that reports login state by comparing the login mode stored in the data manager with
 * the logged-in mode constant. Its injected dependencies go straight to the base presenter.
 */
package app.cms.mvp;

import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CmsPresenter<T extends CmsMvpView> extends BasePresenter<T> implements CmsMvpPresenter<T> {

    @Inject
    public CmsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public boolean isLoggedIn() {
        // Any stored mode value other than the logged-in type yields false.
        return getDataManager().getLoggedInMode() == AppConstants.LoginMode.MODE_LOGGED_IN.getType();
    }
}
