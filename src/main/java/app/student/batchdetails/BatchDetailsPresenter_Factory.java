/*
 * Builds BatchDetailsPresenter instances for dependency injection. On each get it pulls a
 * DataManager, a SchedulerProvider and a CompositeDisposable from their providers, constructs the
 * presenter, then runs the members injector on it before returning it. A new presenter is built
 * per call, so any sharing has to come from how this factory is scoped by its caller.
 */
package app.student.batchdetails;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BatchDetailsPresenter_Factory<V extends BatchDetailsMvpView> implements Factory<BatchDetailsPresenter<V>> {
  public final MembersInjector<BatchDetailsPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public BatchDetailsPresenter_Factory(
      MembersInjector<BatchDetailsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BatchDetailsPresenter<V> get() {
    // The three providers are read in constructor argument order each time get runs, so each
    // presenter receives whatever those providers return at that moment.
    BatchDetailsPresenter<V> presenter = new BatchDetailsPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection runs after construction, so injected fields are set only once the
    // constructor has finished.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends BatchDetailsMvpView> Factory<BatchDetailsPresenter<V>> create(
      MembersInjector<BatchDetailsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BatchDetailsPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
