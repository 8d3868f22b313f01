package app.startup.session;

import app.data.DataManager;
import app.client.core.utils.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a SplashPresenter for any HomeView subtype; each get() call returns a new instance with
 * fresh dependencies from the providers.
 */
public final class HomePresenterFactory<V extends HomeView> implements b_2<SplashPresenter<V>> {
    public final MembersInjector<SplashPresenter<V>> membersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<a_2> compositeDisposableProvider;

    public HomePresenterFactory(
            MembersInjector<SplashPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<a_2> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public SplashPresenter<V> get() {
        // Constructor arguments come first, then member injection runs on the finished object, so
        // injected fields are set only after the constructor has returned.
        SplashPresenter<V> instance = new SplashPresenter<>(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
        c_2.a(membersInjector, instance);
        return instance;
    }

    /**
     * Static entry point that wraps the four providers without resolving any of them yet.
     */
    public static <V extends HomeView> b_2<SplashPresenter<V>> create(
            MembersInjector<SplashPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<a_2> compositeDisposableProvider) {
        return new HomePresenterFactory<V>(
                membersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
