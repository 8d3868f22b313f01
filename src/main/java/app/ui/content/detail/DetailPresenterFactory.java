/*
 * Creates DetailPresenter objects for a view type extending DetailView. get draws one DataManager,
 * SchedulerProvider and CompositeDisposable from the stored providers, constructs the presenter
 * with them, runs the member injector on it and returns it. The static create only forwards to the
 * constructor so that callers get the generic type inferred.
 */
package app.ui.content.detail;

import dagger.MembersInjector;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DetailPresenterFactory<V extends DetailView> implements Factory<DetailPresenter<V>> {
    /**
     * Holds the injector applied to each presenter that get builds, after its constructor has run.
     */
    public final MembersInjector<DetailPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public DetailPresenterFactory(MembersInjector<DetailPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
                                  Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends DetailView> Factory<DetailPresenter<V>> create(MembersInjector<DetailPresenter<V>> membersInjector,
                                                                            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
                                                                            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new DetailPresenterFactory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public DetailPresenter<V> get() {
        // The diamond infers V from the return type; the providers are read in the order of the
        // constructor parameters: data manager, schedulers, then disposables.
        DetailPresenter<V> instance = new DetailPresenter<>(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
        MembersInjectors.injectMembers(this.membersInjector, instance);
        return instance;
    }
}
