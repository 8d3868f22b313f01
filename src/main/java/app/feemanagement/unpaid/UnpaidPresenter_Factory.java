/*
 * Produces a new UnpaidPresenter on each get call. It draws a data manager, scheduler provider and
 * composite disposable from its providers and constructs the presenter. It then applies the
 * members injector and returns that same instance. create is a static shorthand for the
 * constructor that lets the caller bind V.
 */
package app.feemanagement.unpaid;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UnpaidPresenter_Factory<V extends UnpaidMvpView> implements Factory<UnpaidPresenter<V>> {
  public final MembersInjector<UnpaidPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public UnpaidPresenter_Factory(
      MembersInjector<UnpaidPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UnpaidPresenter<V> get() {
    // The providers are asked in constructor order on every call, so if they hand out fresh
    // objects, each presenter gets its own composite disposable.
    return MembersInjectors.injectMembers(membersInjector, new UnpaidPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends UnpaidMvpView> Factory<UnpaidPresenter<V>> create(
      MembersInjector<UnpaidPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UnpaidPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
