/*
 * Builds InstallmentsPresenterImpl instances for Dagger. get() takes one value from each of the
 * three providers and passes them to the constructor. It then runs the members injector on the new
 * presenter before returning it, so each call yields a separate presenter that has had injection
 * applied.
 */
package feerecord.installments.mvp;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InstallmentsPresenterFactory<V extends InstallmentsView>
  implements Factory<InstallmentsPresenterImpl<V>>
{
  /**
   * Runs after the constructor has finished, so anything it injects is set on a fully built
   * presenter.
   */
  public final MembersInjector<InstallmentsPresenterImpl<V>> membersInjector;
  public final Provider<DataManager> dataManagerProvider;
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<CompositeDisposable> compositeDisposableProvider;
  
  public InstallmentsPresenterFactory(MembersInjector<InstallmentsPresenterImpl<V>> paramMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider)
  {
    membersInjector = paramMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }
  
  /**
   * Static creator that takes the same arguments as the constructor and returns the object typed
   * as the Factory interface.
   */
  public static <V extends InstallmentsView> Factory<InstallmentsPresenterImpl<V>> create(MembersInjector<InstallmentsPresenterImpl<V>> paramMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider)
  {
    return new InstallmentsPresenterFactory<>(paramMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
  
  @Override
  public InstallmentsPresenterImpl<V> get()
  {
    MembersInjector<InstallmentsPresenterImpl<V>> localMembersInjector = membersInjector;
    InstallmentsPresenterImpl<V> looper = new InstallmentsPresenterImpl<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Injection has to follow construction; without this step, any members the injector assigns
    // would stay unset.
    MembersInjectors.injectMembers(localMembersInjector, looper);
    return looper;
  }
}
