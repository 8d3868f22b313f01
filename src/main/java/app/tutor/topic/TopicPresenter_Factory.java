/*
 * Dagger factory for TopicPresenter with any view type V. get() creates a new presenter from the
 * data manager, scheduler and disposable providers, then runs the members injector on it, so the
 * same factory can hand out many separate presenters. The constructor has to come first because
 * member injection needs an existing instance. The fields stay public and final once the
 * constructor sets them.
 */
package app.tutor.topic;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TopicPresenter_Factory<V extends TopicMvpView> implements Factory<TopicPresenter<V>> {

    /**
     * Run on each new presenter after its constructor, for injectable members the constructor does
     * not set.
     */
    public final MembersInjector<TopicPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> disposableProvider;

    public TopicPresenter_Factory(MembersInjector<TopicPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
                                  Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    public static <V extends TopicMvpView> Factory<TopicPresenter<V>> create(MembersInjector<TopicPresenter<V>> membersInjector,
                                                                        Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
                                                                        Provider<CompositeDisposable> disposableProvider) {
        return new TopicPresenter_Factory<>(membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
    }

    @Override
    public TopicPresenter<V> get() {
        // Each get() call asks every provider once; whether the dependencies are shared with other
        // objects depends on how those providers are bound.
        TopicPresenter<V> presenter =
                new TopicPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }
}
