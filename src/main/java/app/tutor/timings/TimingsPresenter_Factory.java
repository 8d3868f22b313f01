package app.tutor.timings;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a new presenter per call, then applies member injection to it.
 */
public final class TimingsPresenter_Factory<V extends TimingsMvpView> implements b_2<TimingsPresenter<V>> {

    public final MembersInjector<TimingsPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<a_2> compositeDisposableProvider;

    public TimingsPresenter_Factory(MembersInjector<TimingsPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
                                    Provider<SchedulerProvider> schedulerProvider, Provider<a_2> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends TimingsMvpView> b_2<TimingsPresenter<V>> create(
            MembersInjector<TimingsPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<a_2> compositeDisposableProvider) {
        return new TimingsPresenter_Factory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public TimingsPresenter<V> get() {
        // Each call draws fresh values from the three providers.
        TimingsPresenter<V> presenter =
                new TimingsPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        // Member injection runs after construction, so injected members are unset inside the
        // constructor.
        c_2.a(membersInjector, presenter);
        return presenter;
    }
}
