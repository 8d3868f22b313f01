/*
 * Builds CreditHistoryPresenter objects for any view type extending CreditHistoryMvpView. Each get
 * call reads a DataManager, a SchedulerProvider and a CompositeDisposable from the three stored
 * providers and constructs the presenter. It then runs the member injector on it before returning.
 * Because get builds a new presenter on every call, its paging state starts at page 0 with hasMore
 * true and loading false.
 */
package app.ui.credit.history;

import dagger.MembersInjector;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreditHistoryPresenterFactory<V extends CreditHistoryMvpView> implements Factory<CreditHistoryPresenter<V>> {
    /**
     * Applied only after the constructor has run, so it works on a presenter that has already
     * received its data manager, schedulers and disposables.
     */
    public final MembersInjector<CreditHistoryPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public CreditHistoryPresenterFactory(MembersInjector<CreditHistoryPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
                                         Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends CreditHistoryMvpView> Factory<CreditHistoryPresenter<V>> create(MembersInjector<CreditHistoryPresenter<V>> membersInjector,
                                                                                             Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
                                                                                             Provider<CompositeDisposable> compositeDisposableProvider) {
        // The static create only forwards to the constructor, letting callers get V inferred.
        return new CreditHistoryPresenterFactory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public CreditHistoryPresenter<V> get() {
        CreditHistoryPresenter<V> instance = new CreditHistoryPresenter<>(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }
}
