/*
 * Dagger factory that builds a PaymentNotificationsPresenter for any view type V. It holds a
 * members injector plus providers for the data manager, the scheduler provider and the composite
 * disposable. get() takes one value from each of the three providers, passes them to the presenter
 * constructor, and then runs the members injector on the new object before returning it.
 */
package fee.notifications;

import app.data.DataManager;

import dagger.MembersInjector;

import dagger.internal.Factory;

import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class PaymentNotificationsPresenterFactory<V extends PaymentNotificationsView> implements Factory<PaymentNotificationsPresenter<V>> {
    /**
     * Applied to each presenter after it is constructed, as a step separate from the constructor
     * arguments.
     */
    public final MembersInjector<PaymentNotificationsPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public PaymentNotificationsPresenterFactory(MembersInjector<PaymentNotificationsPresenter<V>> membersInjector,
                                                Provider<DataManager> dataManagerProvider,
                                                Provider<SchedulerProvider> schedulerProvider,
                                                Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends PaymentNotificationsView> Factory<PaymentNotificationsPresenter<V>> create(
            MembersInjector<PaymentNotificationsPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // Built with raw types, so V is not checked at this point; the result is the same as
        // calling the constructor directly.
        return new PaymentNotificationsPresenterFactory(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public PaymentNotificationsPresenter<V> get() {
        MembersInjector<PaymentNotificationsPresenter<V>> membersInjector = this.membersInjector;
        // Each get() builds a new presenter with fresh values from every dataManagerProvider.
        PaymentNotificationsPresenter paymentNotificationsPresenter = new PaymentNotificationsPresenter(
                this.dataManagerProvider.get(),
                this.schedulerProvider.get(),
                this.compositeDisposableProvider.get());
        // Injection runs only after construction, so anything this injector sets is not yet
        // present while the presenter's constructor runs.
        MembersInjectors.injectMembers(membersInjector, paymentNotificationsPresenter);
        return paymentNotificationsPresenter;
    }
}
