/*
 * Dagger factory for TaxDetailsPresenter parameterised by view type V. Each get() constructs a
 * presenter from one value of each of the data manager, scheduler and composite disposable
 * providers, then runs the stored members injector on it before returning it. The providers and
 * injector are fixed at construction and shared by all calls.
 */
package fee.taxdetails;

import app.data.DataManager;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TaxDetailsPresenterFactory<V extends TaxDetailsView> implements Factory<TaxDetailsPresenter<V>> {
    /**
     * Applied to each presenter after the constructor has run, as a separate step.
     */
    public final MembersInjector<TaxDetailsPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public TaxDetailsPresenterFactory(MembersInjector<TaxDetailsPresenter<V>> membersInjector,
                                      Provider<DataManager> dataManagerProvider,
                                      Provider<SchedulerProvider> schedulerProvider,
                                      Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends TaxDetailsView> Factory<TaxDetailsPresenter<V>> create(
            MembersInjector<TaxDetailsPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // Raw types mean V is not checked here; the result matches a direct constructor call.
        return new TaxDetailsPresenterFactory(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public TaxDetailsPresenter<V> get() {
        MembersInjector<TaxDetailsPresenter<V>> membersInjector = this.membersInjector;
        // A new presenter per get(), built from fresh dataManagerProvider values.
        TaxDetailsPresenter taxDetailsPresenter = new TaxDetailsPresenter(
                this.dataManagerProvider.get(),
                this.schedulerProvider.get(),
                this.compositeDisposableProvider.get());
        // Injection runs after construction, so members it sets are not available inside the
        // presenter's constructor.
        MembersInjectors.injectMembers(membersInjector, taxDetailsPresenter);
        return taxDetailsPresenter;
    }
}
