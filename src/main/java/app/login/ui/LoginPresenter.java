/*
 * Presenter for the login screen whose only state is what BasePresenter keeps from the
 * constructor.
 */
package app.login.ui;

import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * The login screen's presenter, as LoginPresenterFactory builds it; its area adds the login actions.
 */
public class LoginPresenter<V extends LoginView> extends BasePresenter<V> implements LoginMvpPresenter<V> {

    /**
     * Dagger supplies the three dependencies, which pass to BasePresenter unchanged.
     */
    @Inject
    public LoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
