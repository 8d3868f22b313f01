/*
 * Dagger factory that builds a ResourcesPresenterImpl on each get call. It pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers, passes them to the
 * constructor, and then runs the members injector over the new object. Nothing is cached, so every
 * call yields a new presenter.
 */
package app.tutor.batchdetails.resources;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ResourcesPresenterFactory<V extends ResourcesView>
    implements Factory<ResourcesPresenterImpl<V>> {
  public final MembersInjector<ResourcesPresenterImpl<V>> injector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposablesProvider;

  public ResourcesPresenterFactory(
      MembersInjector<ResourcesPresenterImpl<V>> injector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.injector = injector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public ResourcesPresenterImpl<V> get() {
    // MembersInjectors.injectMembers applies the injector and returns the same instance, so fields
    // injected outside the constructor are filled before the presenter is handed out.
    return MembersInjectors.injectMembers(
        injector,
        new ResourcesPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }

  /**
   * Static entry point that keeps the type parameter V, so one factory class serves any
   * ResourcesView subtype.
   */
  public static <V extends ResourcesView> Factory<ResourcesPresenterImpl<V>> create(
      MembersInjector<ResourcesPresenterImpl<V>> injector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new ResourcesPresenterFactory<V>(
        injector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
