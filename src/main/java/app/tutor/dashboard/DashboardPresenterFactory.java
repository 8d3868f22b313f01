/*
 * Dagger factory for DashboardPresenterImpl. Each get call pulls a data manager, a scheduler
 * provider and a composite disposable from their providers, passes them to the constructor, then
 * runs the members injector on the new object. The static create method only forwards to the
 * constructor. The type parameter lets one factory serve any view bounded by DashboardView.
 */
package app.tutor.dashboard;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DashboardPresenterFactory<V extends DashboardView>
    implements Factory<DashboardPresenterImpl<V>> {
  /**
   * Used after construction to set any field-injected members on the new presenter.
   */
  public final MembersInjector<DashboardPresenterImpl<V>> membersInjector;
  public final Provider<DataManager> dataManagerProvider;
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public DashboardPresenterFactory(
      MembersInjector<DashboardPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends DashboardView> Factory<DashboardPresenterImpl<V>> create(
      MembersInjector<DashboardPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DashboardPresenterFactory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  @Override
  public DashboardPresenterImpl<V> get() {
    // Every get builds a new presenter and requests each dependency from its provider again.
    DashboardPresenterImpl<V> presenter =
        new DashboardPresenterImpl<>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // This must come after construction, because the injector writes into an already built
    // instance.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }
}
