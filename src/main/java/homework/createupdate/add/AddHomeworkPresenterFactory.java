/*
 * Builds add-homework presenters for the dependency graph. Each get pulls one value from each of
 * the three providers and passes them to the presenter constructor. It then runs the members
 * injector over the new instance and returns that instance, so every call yields a fresh
 * presenter.
 */
package homework.createupdate.add;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddHomeworkPresenterFactory<V extends AddHomeworkView>
        implements Factory<AddHomeworkPresenter<V>> {

    /**
     * Applied to each presenter only after construction, so any field injection happens after the
     * constructor arguments are already in place.
     */
    public final MembersInjector<AddHomeworkPresenter<V>> injector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public AddHomeworkPresenterFactory(MembersInjector<AddHomeworkPresenter<V>> injector,
                                       Provider<DataManager> dataManagerProvider,
                                       Provider<SchedulerProvider> schedulerProvider,
                                       Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.injector = injector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AddHomeworkPresenter<V> get() {
        // Provider order must match the constructor: data manager, then scheduler provider, then
        // disposable container. Swapping the two providers of different types would not compile,
        // which guards this order.
        return MembersInjectors.injectMembers(injector, new AddHomeworkPresenter<V>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static entry point equal to calling the constructor, with V inferred from the injector
     * argument at the call site.
     */
    public static <V extends AddHomeworkView> Factory<AddHomeworkPresenter<V>> create(
            MembersInjector<AddHomeworkPresenter<V>> injector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new AddHomeworkPresenterFactory<V>(injector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
