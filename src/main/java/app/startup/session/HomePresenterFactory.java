/*
 * Produces SplashPresenter objects typed by a HomeView subtype for Dagger. Every get() call pulls
 * a DataManager, SchedulerProvider and CompositeDisposable from their providers, builds the
 * presenter through its constructor, and then applies the members injector to it. How many
 * presenters exist, and whether their dependencies are shared, follows from the provider bindings.
 */
package app.startup.session;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomePresenterFactory<V extends HomeView> implements Factory<SplashPresenter<V>> {
    public final MembersInjector<SplashPresenter<V>> membersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Keeps references to the providers without calling them; resolution waits for get().
     */
    public HomePresenterFactory(
            MembersInjector<SplashPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public SplashPresenter<V> get() {
        // The constructor runs before member injection because that step operates on an
        // already-built instance.
        SplashPresenter<V> instance = new SplashPresenter<>(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
        // Fills any injectable fields or methods of the new presenter before it is returned.
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    /**
     * Static equivalent of the constructor, with V inferred from the caller.
     */
    public static <V extends HomeView> Factory<SplashPresenter<V>> create(
            MembersInjector<SplashPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new HomePresenterFactory<V>(
                membersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
