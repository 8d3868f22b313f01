package app.tutor.chapter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a new presenter each time it is asked, then applies member injection to it.
 */
public final class ChapterPresenter_Factory<V extends ChapterMvpView> implements b_2<ChapterPresenter<V>> {

    public final MembersInjector<ChapterPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<a_2> disposableProvider;

    public ChapterPresenter_Factory(MembersInjector<ChapterPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
                                    Provider<SchedulerProvider> schedulerProvider, Provider<a_2> disposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    public static <V extends ChapterMvpView> b_2<ChapterPresenter<V>> create(MembersInjector<ChapterPresenter<V>> membersInjector,
                                                                            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
                                                                            Provider<a_2> disposableProvider) {
        return new ChapterPresenter_Factory<>(membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
    }

    @Override
    public ChapterPresenter<V> get() {
        // Each call draws fresh values from the three providers, so presenters share only what
        // those providers share.
        ChapterPresenter<V> presenter =
                new ChapterPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
        // Member injection runs after the constructor, so injected members are not yet set inside
        // the constructor.
        c_2.a(membersInjector, presenter);
        return presenter;
    }
}
