/*
 * Builds DynamicScreenPresenterContract objects for dependency injection. Each get call asks the
 * three providers for a DataManager, a SchedulerProvider and a CompositeDisposable, passes them to
 * the constructor, then runs the members injector on the new object before returning it. Nothing
 * is cached here, so every call constructs a fresh presenter.
 */
package app.ui.dynamicscreen.di;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DynamicScreenPresenterFactory<V extends DynamicScreenView> implements Factory<DynamicScreenPresenterContract<V>> {
  /**
   * Runs after the constructor, so any field it sets replaces a value the constructor may have
   * set.
   */
  public final MembersInjector<DynamicScreenPresenterContract<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Whether presenters share one disposable container depends on this provider; the factory never
   * reuses a value itself.
   */
  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public DynamicScreenPresenterFactory(
      MembersInjector<DynamicScreenPresenterContract<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DynamicScreenPresenterContract<V> get() {
    // Java evaluates the arguments left to right, so the providers are asked in data, scheduler,
    // disposable order. The object is then injected and returned as the same instance.
    return MembersInjectors.injectMembers(membersInjector, new DynamicScreenPresenterContract<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Same as the constructor, but lets the compiler infer V at the call site.
   */
  public static <V extends DynamicScreenView> Factory<DynamicScreenPresenterContract<V>> create(
      MembersInjector<DynamicScreenPresenterContract<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DynamicScreenPresenterFactory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
