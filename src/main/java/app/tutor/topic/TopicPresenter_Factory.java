package app.tutor.topic;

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
public final class TopicPresenter_Factory<V extends TopicMvpView> implements b_2<TopicPresenter<V>> {

    public final MembersInjector<TopicPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<a_2> disposableProvider;

    public TopicPresenter_Factory(MembersInjector<TopicPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
                                  Provider<SchedulerProvider> schedulerProvider, Provider<a_2> disposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    public static <V extends TopicMvpView> b_2<TopicPresenter<V>> create(MembersInjector<TopicPresenter<V>> membersInjector,
                                                                        Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
                                                                        Provider<a_2> disposableProvider) {
        return new TopicPresenter_Factory<>(membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
    }

    @Override
    public TopicPresenter<V> get() {
        // Each call draws fresh values from the three providers.
        TopicPresenter<V> presenter =
                new TopicPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
        // Member injection runs after construction, so injected members are unset inside the
        // constructor.
        c_2.a(membersInjector, presenter);
        return presenter;
    }
}
