package app.batch.online;

import app.data.DataManager;
import app.client.core.utils.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a new BatchesPresenterImpl on each get() call, taking fresh dependencies from the
 * providers every time.
 */
public final class BatchesPresenterFactory<V extends BatchesView> implements b_2<BatchesPresenterImpl<V>> {
    public final MembersInjector<BatchesPresenterImpl<V>> membersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<a_2> compositeDisposableProvider;

    public BatchesPresenterFactory(
            MembersInjector<BatchesPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<a_2> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public BatchesPresenterImpl<V> get() {
        // The instance is fully constructed before member injection runs on it, so injected fields
        // are set after the constructor.
        BatchesPresenterImpl<V> instance = new BatchesPresenterImpl<>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        c_2.a(membersInjector, instance);
        return instance;
    }

    /**
     * Static entry point that wraps the providers; no dependency is resolved until get() is
     * called.
     */
    public static <V extends BatchesView> b_2<BatchesPresenterImpl<V>> create(
            MembersInjector<BatchesPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<a_2> compositeDisposableProvider) {
        return new BatchesPresenterFactory<V>(
                membersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
