/*
 * Dagger factory that creates a new fee payment presenter on every get. It passes a data manager,
 * a scheduler provider and a composite disposable, taken from their providers, to the injecting
 * constructor, then runs the members injector on the result. create is a static helper that calls
 * the constructor with the same four arguments.
 */
package app.payfee;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PayFeePresenterFactory<V extends PayFeeMvpView> implements Factory<PayFeePresenter<V>> {
  public final MembersInjector<PayFeePresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public PayFeePresenterFactory(
      MembersInjector<PayFeePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PayFeePresenter<V> get() {
    // Each provider is queried once per call, so the presenter gets whatever instance that
    // provider hands out at that moment.
    PayFeePresenter<V> presenter = new PayFeePresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
    // Members injection happens after construction and before the presenter is returned.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends PayFeeMvpView> Factory<PayFeePresenter<V>> create(
      MembersInjector<PayFeePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PayFeePresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
