/*
 * Creates BasePresenter instances for dependency injection from three providers: the data manager,
 * the scheduler provider and the disposable container. create is a static shortcut to the
 * constructor, and get asks each provider for a value and builds a new presenter on every call,
 * with no caching.
 */
package app.ui.base;

import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class BasePresenterFactory<V extends BaseView> implements Factory<BasePresenter<V>> {
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> disposableProvider;

    public BasePresenterFactory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    public static<V extends BaseView> Factory<BasePresenter<V>> create(Provider<DataManager> dataManagerProvider,
                                                                   Provider<SchedulerProvider> schedulerProvider,
                                                                   Provider<CompositeDisposable> disposableProvider) {
        return new BasePresenterFactory<>(dataManagerProvider, schedulerProvider, disposableProvider);
    }

    @Override
    public BasePresenter<V> get() {
        // Arguments go in the order the BasePresenter constructor takes; whether each provider
        // returns a shared or a fresh object is up to that provider.
        return new BasePresenter<>(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
    }
}
