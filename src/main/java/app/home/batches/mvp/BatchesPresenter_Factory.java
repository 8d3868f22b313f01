/*
 * Dagger factory that returns a new BatchesPresenter on every get call. It resolves the data
 * manager, scheduler provider and composite disposable from its providers, constructs the
 * presenter with them, and then runs the members injector on it. Nothing is cached between calls,
 * and the static create method is only a wrapper around the constructor.
 */
package app.home.batches.mvp;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BatchesPresenter_Factory<V extends BatchesMvpView>
    implements Factory<BatchesPresenter<V>> {
  /**
   * Run after construction so injected fields are set before the presenter leaves get.
   */
  public final MembersInjector<BatchesPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public BatchesPresenter_Factory(
      MembersInjector<BatchesPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BatchesPresenter<V> get() {
    // Dependencies are resolved fresh from the providers on each call.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BatchesPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static generic entry point that lets the view type be inferred where the factory is created.
   */
  public static <V extends BatchesMvpView> Factory<BatchesPresenter<V>> create(
      MembersInjector<BatchesPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BatchesPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
