/*
 * Produces CreditInfoPresenter objects for any view type extending CreditInfoMvpView. get reads
 * one DataManager, SchedulerProvider and CompositeDisposable from the stored providers and passes
 * them to the constructor in that order. It then runs the member injector on the result and
 * returns it; create is a static shortcut that lets V be inferred.
 */
package app.ui.credit.info;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreditInfoPresenterFactory<V extends CreditInfoMvpView> implements Factory<CreditInfoPresenter<V>> {
    /**
     * Runs on each presenter after construction, never before, because it needs an existing object
     * to write into.
     */
    public final MembersInjector<CreditInfoPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public CreditInfoPresenterFactory(MembersInjector<CreditInfoPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
                                      Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends CreditInfoMvpView> Factory<CreditInfoPresenter<V>> create(MembersInjector<CreditInfoPresenter<V>> membersInjector,
                                                                                       Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
                                                                                       Provider<CompositeDisposable> compositeDisposableProvider) {
        return new CreditInfoPresenterFactory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public CreditInfoPresenter<V> get() {
        // Each call builds a new presenter, so two get calls never share one, though they may
        // share provider values if those providers are bound that way.
        CreditInfoPresenter<V> instance = new CreditInfoPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }
}
