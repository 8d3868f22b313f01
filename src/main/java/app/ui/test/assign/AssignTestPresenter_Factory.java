/*
 * Dagger factory for the assign-test presenter. It keeps four injected collaborators, builds a new
 * presenter per get call from the three constructor providers, and then applies the members
 * injector to it. create is a generic static shortcut to the constructor.
 */
package app.ui.test.assign;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AssignTestPresenter_Factory<V extends AssignTestMvpView> implements Factory<AssignTestPresenter<V>> {
    /**
     * Applied only after the constructor returns, so injected fields cannot be relied on inside
     * the constructor.
     */
    public final MembersInjector<AssignTestPresenter<V>> membersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public AssignTestPresenter_Factory(
            MembersInjector<AssignTestPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends AssignTestMvpView> Factory<AssignTestPresenter<V>> create(
            MembersInjector<AssignTestPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AssignTestPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider,
                compositeDisposableProvider);
    }

    @Override
    public AssignTestPresenter<V> get() {
        // Each get draws fresh values from the data manager, scheduler and disposable providers.
        AssignTestPresenter<V> presenter =
                new AssignTestPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        // Field injection finishes before the presenter leaves the factory.
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }
}
