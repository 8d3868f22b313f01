/*
 * Dagger factory for TestStatsPresenterImpl. Every get() reads a DataManager, a SchedulerProvider
 * and a CompositeDisposable from the stored providers, builds the presenter with them, and returns
 * it after passing it through the members injector. create is a static shortcut for the
 * constructor.
 */
package app.ui.tutor.teststats;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TestStatsPresenterFactory<V extends TestStatsView> implements Factory<TestStatsPresenterImpl<V>> {
  /**
   * Runs after construction on each presenter that get() produces.
   */
  public final MembersInjector<TestStatsPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public TestStatsPresenterFactory(
      MembersInjector<TestStatsPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TestStatsPresenterImpl<V> get() {
    // Construction comes before member injection, so the constructor cannot rely on any field the
    // injector sets.
    return MembersInjectors.injectMembers(membersInjector, new TestStatsPresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends TestStatsView> Factory<TestStatsPresenterImpl<V>> create(
      MembersInjector<TestStatsPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // No provider is called here; the dependencies are resolved each time get() runs.
    return new TestStatsPresenterFactory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
