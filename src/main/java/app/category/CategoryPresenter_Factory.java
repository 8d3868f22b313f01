/*
 * Builds CategoryPresenter instances for Dagger. Each get() call constructs a new presenter from
 * three providers, then runs the members injector over it before returning it. The static create
 * method and the public constructor are two interchangeable ways to wire in the four
 * collaborators.
 */
package app.category;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link CategoryPresenter}.
 */
public final class CategoryPresenter_Factory<V extends CategoryView> implements Factory<CategoryPresenter<V>> {
  public final MembersInjector<CategoryPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposablesProvider;

  public CategoryPresenter_Factory(MembersInjector<CategoryPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Each call pulls one value from each provider in argument order (data manager, scheduler
   * provider, disposables), so whether presenters share those objects depends on how the providers
   * are bound. Field injection runs only after the constructor, and the same instance is then
   * returned.
   */
  @Override
  public CategoryPresenter<V> get() {
    return MembersInjectors.injectMembers(membersInjector, new CategoryPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }

  public static <V extends CategoryView> Factory<CategoryPresenter<V>> create(
      MembersInjector<CategoryPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new CategoryPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
