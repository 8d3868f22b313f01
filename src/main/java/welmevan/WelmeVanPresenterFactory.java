/*
 * Supplies presenters for the WelmeVan screen through the Factory interface. Each get call asks
 * every provider again and returns a new, injected instance. Nothing is cached between calls.
 */
package welmevan;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a WelmeVanPresenterImpl from three providers, then runs the members injector on it.
 */
public final class WelmeVanPresenterFactory<V extends WelmeVanView> implements Factory<WelmeVanPresenterImpl<V>> {
  /**
   * Runs after construction, so any injected members see a fully built presenter.
   */
  public final MembersInjector<WelmeVanPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public WelmeVanPresenterFactory(
      MembersInjector<WelmeVanPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WelmeVanPresenterImpl<V> get() {
    // The three providers are read in the constructor's parameter order. The returned reference is
    // whatever MembersInjectors.injectMembers gives back.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WelmeVanPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static factory with the same four dependencies as the constructor, letting V be inferred at
   * the call site.
   */
  public static <V extends WelmeVanView> Factory<WelmeVanPresenterImpl<V>> create(
      MembersInjector<WelmeVanPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WelmeVanPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
