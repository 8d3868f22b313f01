/*
 * Builds BatchesPresenterImpl objects for Dagger. Each get() call reads the DataManager,
 * SchedulerProvider and CompositeDisposable providers once, passes the values to the constructor,
 * and then runs the members injector over the new presenter. Whether callers share a presenter or
 * its dependencies therefore depends on how those providers are bound, not on this class.
 */
package app.batch.online;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BatchesPresenterFactory<V extends BatchesView> implements Factory<BatchesPresenterImpl<V>> {
    public final MembersInjector<BatchesPresenterImpl<V>> membersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Only stores the providers; none of them is resolved until get() runs.
     */
    public BatchesPresenterFactory(
            MembersInjector<BatchesPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public BatchesPresenterImpl<V> get() {
        // Construction must come first, because member injection needs an existing instance whose
        // constructor has already handed the three dependencies to the base presenter.
        BatchesPresenterImpl<V> instance = new BatchesPresenterImpl<>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        // Any fields or methods marked for injection on the presenter are filled in here, after
        // construction and before the caller sees the object.
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    /**
     * Static entry point equal to the constructor, letting the type argument V be inferred at the
     * call site.
     */
    public static <V extends BatchesView> Factory<BatchesPresenterImpl<V>> create(
            MembersInjector<BatchesPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new BatchesPresenterFactory<V>(
                membersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
