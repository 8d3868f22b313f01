/*
 * Builds a DrasaVexPresenter on demand. get pulls a DataManager, SchedulerProvider and
 * CompositeDisposable from their providers and passes them to the constructor. It then runs the
 * stored MembersInjector over the new instance before returning it. The static create method is a
 * plain shortcut for the constructor. No instance is cached, so each get yields a fresh presenter
 * built from whatever the providers return at that moment.
 */
package app.drasavex;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DrasaVexPresenter_Factory<V extends DrasaVexMvpView> implements Factory<DrasaVexPresenter<V>> {
  public final MembersInjector<DrasaVexPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public DrasaVexPresenter_Factory(MembersInjector<DrasaVexPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
      this.membersInjector = membersInjector;
      this.dataManagerProvider = dataManagerProvider;
      this.schedulerProvider = schedulerProvider;
      this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DrasaVexPresenter<V> get() {
      // Constructor injection happens first and member injection second, so any injected fields
      // are set on a fully constructed presenter.
      return MembersInjectors.injectMembers(membersInjector, new DrasaVexPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends DrasaVexMvpView> Factory<DrasaVexPresenter<V>> create(MembersInjector<DrasaVexPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
      return new DrasaVexPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
