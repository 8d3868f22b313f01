/*
 * Supplies TestsPresenterImpl objects for Dagger. get() takes one value from each of the three
 * providers, calls the constructor with them, then runs the members injector on the result before
 * returning it.
 */
package app.batchdetails.tests;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TestsPresenterFactory<V extends TestsView> implements Factory<TestsPresenterImpl<V>> {
  public final MembersInjector<TestsPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public TestsPresenterFactory(
      MembersInjector<TestsPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TestsPresenterImpl<V> get() {
    // A fresh presenter is built on every call; member injection always runs after construction,
    // so injected fields can rely on the constructor's state.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TestsPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Same result as calling the constructor; V only bounds the view type the presenter works with.
   */
  public static <V extends TestsView> Factory<TestsPresenterImpl<V>> create(
      MembersInjector<TestsPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TestsPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
