/*
 * Builds TestTypePresenter instances for Dagger. get takes a fresh value from each of the three
 * providers, constructs the presenter with them, then runs the members injector over it and
 * returns it. create is a static shortcut to the constructor.
 */
package app.ui.tutor.createtest.testtype;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TestTypePresenterFactory<V extends TestTypeMvpView> implements Factory<TestTypePresenter<V>> {
  /**
   * Applied to each new presenter after construction, to fill any injected members.
   */
  public final MembersInjector<TestTypePresenter<V>> membersInjector;
  public final Provider<DataManager> dataManagerProvider;
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<CompositeDisposable> disposableProvider;

  public TestTypePresenterFactory(MembersInjector<TestTypePresenter<V>> membersInjector,
        Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
        Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public TestTypePresenter<V> get() {
    // Construction comes first and member injection second, so the constructor arguments are in
    // place before any injected fields are set.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TestTypePresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static <V extends TestTypeMvpView> Factory<TestTypePresenter<V>> create(
      MembersInjector<TestTypePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new TestTypePresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
