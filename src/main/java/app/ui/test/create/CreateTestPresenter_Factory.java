/*
 * Dagger factory for the create-test presenter. Each get call builds a new presenter from the data
 * manager, scheduler and disposable providers, then runs the members injector on it before
 * returning it. create is a generic static route to the constructor.
 */
package app.ui.test.create;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateTestPresenter_Factory<V extends CreateTestMvpView> implements Factory<CreateTestPresenter<V>> {
  /**
   * Used after construction, so anything it injects is not yet set while the constructor runs.
   */
  public final MembersInjector<CreateTestPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public CreateTestPresenter_Factory(
      MembersInjector<CreateTestPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, 
      Provider<SchedulerProvider> schedulerProvider, 
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends CreateTestMvpView> Factory<CreateTestPresenter<V>> create(
          MembersInjector<CreateTestPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CreateTestPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider,
            compositeDisposableProvider);
  }

  @Override
  public CreateTestPresenter<V> get() {
    // A new presenter per call, built from whatever the three providers return at that moment.
    CreateTestPresenter<V> presenter =
            new CreateTestPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // The presenter is fully injected before the factory returns it.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }
}
