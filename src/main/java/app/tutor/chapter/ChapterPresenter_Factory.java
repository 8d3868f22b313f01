/*
 * Dagger factory that builds a ChapterPresenter for any view type V. get() constructs the
 * presenter from the data manager, scheduler and disposable providers, then hands the new object
 * to the members injector. Construction has to come first because member injection works on an
 * existing instance. The same factory can be asked many times, and each get() call produces a new
 * presenter.
 */
package app.tutor.chapter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChapterPresenter_Factory<V extends ChapterMvpView> implements Factory<ChapterPresenter<V>> {

    /**
     * Applied after the constructor, for any injectable members the constructor itself does not
     * set.
     */
    public final MembersInjector<ChapterPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> disposableProvider;

    public ChapterPresenter_Factory(MembersInjector<ChapterPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
                                    Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    public static <V extends ChapterMvpView> Factory<ChapterPresenter<V>> create(MembersInjector<ChapterPresenter<V>> membersInjector,
                                                                            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
                                                                            Provider<CompositeDisposable> disposableProvider) {
        return new ChapterPresenter_Factory<>(membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
    }

    @Override
    public ChapterPresenter<V> get() {
        // Each provider is asked once per call; whether the three dependencies are shared with
        // other objects depends on how those providers are bound.
        ChapterPresenter<V> presenter =
                new ChapterPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }
}
