/*
 * Dagger factory for FeeRecordPresenterImpl; each get() builds a new presenter from one value per
 * provider and then runs the members injector on it before returning it.
 */
package feerecord.mvp;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FeeRecordPresenterFactory<V extends FeeRecordView>
  implements Factory<FeeRecordPresenterImpl<V>>
{
  /**
   * Runs after the constructor, so anything it injects is set on a fully built presenter.
   */
  public final MembersInjector<FeeRecordPresenterImpl<V>> membersInjector;
  public final Provider<DataManager> dataManagerProvider;
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<CompositeDisposable> compositeDisposableProvider;
  
  public FeeRecordPresenterFactory(MembersInjector<FeeRecordPresenterImpl<V>> paramMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider)
  {
    membersInjector = paramMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }
  
  /**
   * Static creator that takes the same arguments as the constructor and returns the object as the
   * Factory type.
   */
  public static <V extends FeeRecordView> Factory<FeeRecordPresenterImpl<V>> create(MembersInjector<FeeRecordPresenterImpl<V>> paramMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider)
  {
    return new FeeRecordPresenterFactory<>(paramMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
  
  @Override
  public FeeRecordPresenterImpl<V> get()
  {
    MembersInjector<FeeRecordPresenterImpl<V>> localMembersInjector = membersInjector;
    FeeRecordPresenterImpl<V> looper = new FeeRecordPresenterImpl<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Without this step, any members set by the injector would stay unassigned.
    MembersInjectors.injectMembers(localMembersInjector, looper);
    return looper;
  }
}
