/*
 * Builds StudentPaymentDetailsPresenter instances on demand from three providers and a members
 * injector. Each get call asks every provider for a value and constructs a new presenter from
 * them. It then runs the members injector on that presenter before returning it, so no instance is
 * shared between calls. The generic view type V passes through unchanged.
 */
package app.feemanagement.payments.details;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StudentPaymentDetailsPresenter_Factory<V extends StudentPaymentDetailsMvpView> implements Factory<StudentPaymentDetailsPresenter<V>> {
  public final MembersInjector<StudentPaymentDetailsPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public StudentPaymentDetailsPresenter_Factory(
      MembersInjector<StudentPaymentDetailsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StudentPaymentDetailsPresenter<V> get() {
    // Constructor arguments are fetched in the order data manager, scheduler provider, composite
    // disposable, which matches the presenter's constructor. MembersInjectors.injectMembers
    // returns the same instance after injecting it.
    return MembersInjectors.injectMembers(membersInjector, new StudentPaymentDetailsPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * A static entry point that only wraps the constructor and lets the caller fix V.
   */
  public static <V extends StudentPaymentDetailsMvpView> Factory<StudentPaymentDetailsPresenter<V>> create(
      MembersInjector<StudentPaymentDetailsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StudentPaymentDetailsPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
