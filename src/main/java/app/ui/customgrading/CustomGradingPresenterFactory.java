/*
 * Builds CustomGradingPresenter objects for Dagger. get() takes a DataManager, a SchedulerProvider
 * and a CompositeDisposable from their providers and constructs the presenter with them. It then
 * hands the new object to the members injector before returning it. Each get() call constructs a
 * new presenter, and whether the dependencies are shared depends on the providers. Member
 * injection must follow construction because it works on an existing instance.
 */
package app.ui.customgrading;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomGradingPresenterFactory<V extends CustomGradingView> implements dagger.internal.Factory<CustomGradingPresenter<V>> {
    public final MembersInjector<CustomGradingPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    /**
     * Fields are declared in a different order from the constructor parameters. Assignment is by
     * name, so that order has no effect.
     */
    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
    public final Provider<SchedulerProvider> schedulerProvider;

    public CustomGradingPresenterFactory(
            MembersInjector<CustomGradingPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends CustomGradingView> dagger.internal.Factory<CustomGradingPresenter<V>> create(
            MembersInjector<CustomGradingPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        // The diamond takes V from the declared return type.
        return new CustomGradingPresenterFactory<>(
                membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public CustomGradingPresenter<V> get() {
        // Argument order must match the CustomGradingPresenter constructor: data manager,
        // scheduler, disposable.
        CustomGradingPresenter<V> presenter = new CustomGradingPresenter<>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        // Runs after construction, so injected members can rely on the constructor dependencies
        // being set.
        dagger.internal.MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }
}
