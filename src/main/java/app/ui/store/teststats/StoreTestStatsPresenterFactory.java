/*
 * Builds StoreTestStatsPresenter objects for Dagger. get() takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers and constructs the presenter
 * with them. It then hands the new object to the members injector before returning it. Every get()
 * call constructs a new presenter, and whether the dependencies are shared depends on the
 * providers supplied. Construction must precede member injection because injection acts on an
 * already-built object.
 */
package app.ui.store.teststats;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreTestStatsPresenterFactory<V extends StoreTestStatsView> implements dagger.internal.Factory<StoreTestStatsPresenter<V>> {

    public final MembersInjector<StoreTestStatsPresenter<V>>
            membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public StoreTestStatsPresenterFactory(
            MembersInjector<StoreTestStatsPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends StoreTestStatsView> dagger.internal.Factory<StoreTestStatsPresenter<V>> create(
            MembersInjector<StoreTestStatsPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        // Does only what the constructor does, returning the factory typed as a Factory.
        return new StoreTestStatsPresenterFactory<V>(
                membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public StoreTestStatsPresenter<V> get() {
        // Argument order must match StoreTestStatsPresenter's constructor: data manager,
        // scheduler, disposable.
        StoreTestStatsPresenter<V> presenter = new StoreTestStatsPresenter<V>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        // Runs after construction, so anything it injects can rely on the constructor dependencies
        // being present.
        dagger.internal.MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

}
