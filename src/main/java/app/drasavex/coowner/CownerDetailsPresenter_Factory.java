/*
 * Supplies CownerDetailsPresenter instances. get fetches a DataManager, SchedulerProvider and
 * CompositeDisposable from the three providers and constructs the presenter with them. It then
 * hands the presenter to the stored MembersInjector before returning it. The create method only
 * calls the constructor with the same four arguments. Nothing is cached, so each get builds a new
 * presenter.
 */
package app.drasavex.coowner;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CownerDetailsPresenter_Factory<V extends CownerDetailsMvpView> implements Factory<CownerDetailsPresenter<V>> {
  /**
   * Applied after construction to fill any injectable members of the new presenter.
   */
  public final MembersInjector<CownerDetailsPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public CownerDetailsPresenter_Factory(MembersInjector<CownerDetailsPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
      this.membersInjector = membersInjector;
      this.dataManagerProvider = dataManagerProvider;
      this.schedulerProvider = schedulerProvider;
      this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CownerDetailsPresenter<V> get() {
      // The providers are queried in constructor-argument order on every call.
      return MembersInjectors.injectMembers(membersInjector, new CownerDetailsPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends CownerDetailsMvpView> Factory<CownerDetailsPresenter<V>> create(MembersInjector<CownerDetailsPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
      return new CownerDetailsPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
