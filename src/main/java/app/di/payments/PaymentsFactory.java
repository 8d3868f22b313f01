/*
 * Factory that builds PaymentsPresenter instances. get asks each of the three providers for a
 * DataManager, SchedulerProvider and CompositeDisposable and passes them to the constructor. It
 * then lets the members injector fill in the rest of the new presenter before returning it. A new
 * presenter is made on every get call.
 */
package app.di.payments;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PaymentsFactory<V extends PaymentsView> implements Factory<PaymentsPresenter<V>> {
  public final MembersInjector<PaymentsPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public PaymentsFactory(
      MembersInjector<PaymentsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PaymentsPresenter<V> get() {
    PaymentsPresenter<V> presenter =
        new PaymentsPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get());
    // Members injection comes second because it works on the instance the constructor has just
    // produced.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Creates the factory for a caller-chosen view type V from the same four arguments the
   * constructor takes.
   */
  public static <V extends PaymentsView> Factory<PaymentsPresenter<V>> create(
      MembersInjector<PaymentsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PaymentsFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
