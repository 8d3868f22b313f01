/*
 * Builds AllFiltersPresenter instances for Dagger. Each get() call produces a new presenter whose
 * constructor receives one value from each of the data manager, scheduler and disposables
 * providers. The stored members injector then completes field injection on it. This factory can be
 * made directly or through the static create method, which returns it typed as a plain Factory.
 */
package app.di.genericfilters.allfilters;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link AllFiltersPresenter}.
 */
public final class AllFiltersPresenter_Factory<V extends AllFiltersView> implements Factory<AllFiltersPresenter<V>> {
  public final MembersInjector<AllFiltersPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposablesProvider;

  public AllFiltersPresenter_Factory(MembersInjector<AllFiltersPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * If a provider or the constructor throws, the exception reaches the caller and member injection
   * is skipped. On success the injected instance itself is returned.
   */
  @Override
  public AllFiltersPresenter<V> get() {
    return MembersInjectors.injectMembers(membersInjector, new AllFiltersPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }

  public static <V extends AllFiltersView> Factory<AllFiltersPresenter<V>> create(
      MembersInjector<AllFiltersPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new AllFiltersPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
