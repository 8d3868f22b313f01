/*
 * Builds create-update presenters for the dependency graph. Each get pulls one value from each of
 * the three providers and passes them to the presenter constructor. It then runs the members
 * injector over the new instance and returns it, so every call yields a fresh presenter whose
 * filter starts unset.
 */
package homework.createupdate.mvp;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeworkCreatePresenterFactory<V extends HomeworkCreateView>
        implements Factory<HomeworkCreatePresenter<V>> {

    /**
     * Applied to each presenter only after construction, so any field injection happens after the
     * constructor arguments are already in place.
     */
    public final MembersInjector<HomeworkCreatePresenter<V>> injector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public HomeworkCreatePresenterFactory(MembersInjector<HomeworkCreatePresenter<V>> injector,
                                          Provider<DataManager> dataManagerProvider,
                                          Provider<SchedulerProvider> schedulerProvider,
                                          Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.injector = injector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public HomeworkCreatePresenter<V> get() {
        // Provider order must match the constructor: data manager, then scheduler provider, then
        // disposable container. The diamond takes V from the method's return type.
        return MembersInjectors.injectMembers(injector, new HomeworkCreatePresenter<>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static entry point equal to calling the constructor, with V inferred from the injector
     * argument at the call site.
     */
    public static <V extends HomeworkCreateView> Factory<HomeworkCreatePresenter<V>> create(
            MembersInjector<HomeworkCreatePresenter<V>> injector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new HomeworkCreatePresenterFactory<V>(injector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
