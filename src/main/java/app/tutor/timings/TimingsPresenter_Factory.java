/*
 * Dagger factory for TimingsPresenter with any view type V. Each get() call builds a new presenter
 * from the data manager, scheduler and disposable providers, then passes it to the members
 * injector. The constructor must run first because member injection works on an existing instance.
 * create() and the constructor both return an equivalent factory holding the same four inputs.
 */
package app.tutor.timings;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TimingsPresenter_Factory<V extends TimingsMvpView> implements Factory<TimingsPresenter<V>> {

    /**
     * Used after construction, for any injectable members left unset by the constructor.
     */
    public final MembersInjector<TimingsPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public TimingsPresenter_Factory(MembersInjector<TimingsPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
                                    Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends TimingsMvpView> Factory<TimingsPresenter<V>> create(
            MembersInjector<TimingsPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new TimingsPresenter_Factory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public TimingsPresenter<V> get() {
        // Each provider is queried once per get() call; whether the results are shared with other
        // objects depends on how those providers are bound.
        TimingsPresenter<V> presenter =
                new TimingsPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }
}
