/*
 * Supplies FreeResourcesPresenter objects to dependency injection. On each get it pulls a
 * DataManager, SchedulerProvider and CompositeDisposable from its providers, passes them to the
 * constructor, then runs the members injector on the new presenter and returns it. The factory
 * stores only providers, never a presenter, so every call builds a new one.
 */
package app.ui.freeresources.di;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FreeResourcesPresenterFactory<V extends FreeResourcesView> implements Factory<FreeResourcesPresenter<V>> {
  /**
   * Runs after construction, so values it injects replace any set by the constructor.
   */
  public final MembersInjector<FreeResourcesPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Decides whether presenters share a disposable container. This factory never reuses one itself.
   */
  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public FreeResourcesPresenterFactory(
      MembersInjector<FreeResourcesPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FreeResourcesPresenter<V> get() {
    // Providers are called left to right before construction. If one throws, no presenter is built
    // or injected.
    return MembersInjectors.injectMembers(membersInjector, new FreeResourcesPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Same as the constructor, with V inferred by the compiler.
   */
  public static <V extends FreeResourcesView> Factory<FreeResourcesPresenter<V>> create(
      MembersInjector<FreeResourcesPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FreeResourcesPresenterFactory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
