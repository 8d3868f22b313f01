package app.login.ui;

import app.data.DataManager;

import com.jalvitro.app.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Builds a login presenter from three providers, then runs field injection before returning it.
 */
public final class LoginPresenterFactory<V extends LoginView> implements f.a.b_2<LoginPresenter<V>> {

    public final MembersInjector<LoginPresenter<V>>
            membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<i.c.a0.a_2> compositeDisposableProvider;

    public LoginPresenterFactory(
            MembersInjector<LoginPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<i.c.a0.a_2> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends LoginView> f.a.b_2<LoginPresenter<V>> create(
            MembersInjector<LoginPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<i.c.a0.a_2> compositeDisposableProvider) {
        return new LoginPresenterFactory<V>(
                membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public LoginPresenter<V> get() {
        // Arguments are fetched as data manager, scheduler, composite disposable, matching the
        // constructor's parameter order.
        LoginPresenter<V> presenter = new LoginPresenter<V>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        // Injection runs after construction, so constructor code cannot use fields this injector
        // fills.
        f.a.c_2.a(membersInjector, presenter);
        return presenter;
    }
}
