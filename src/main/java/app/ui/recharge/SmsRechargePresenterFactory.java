/*
 * Dagger factory that builds a RechargePresenterImpl. Each get() takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from its providers, passes them to the constructor,
 * and then runs the members injector on the new object before returning it. The static create
 * method only wraps the four arguments in a new factory.
 */
package app.ui.recharge;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SmsRechargePresenterFactory<V extends RechargeView> implements Factory<RechargePresenterImpl<V>> {
  public final MembersInjector<RechargePresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public SmsRechargePresenterFactory(
      MembersInjector<RechargePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RechargePresenterImpl<V> get() {
    // Constructor arguments are resolved first and field injection runs after construction, so
    // injected fields are set only once the constructor has finished.
    // MembersInjectors.injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(membersInjector, new RechargePresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends RechargeView> Factory<RechargePresenterImpl<V>> create(
      MembersInjector<RechargePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SmsRechargePresenterFactory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
