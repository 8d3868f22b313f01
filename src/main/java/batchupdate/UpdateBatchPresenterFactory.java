/*
 * Builds an UpdateBatchPresenterImpl on each get call. It pulls a data manager, a scheduler
 * provider and a composite disposable from its three providers and passes them to the constructor.
 * It then hands the new object to the members injector before returning it. No instance is cached,
 * so each call yields a separate presenter, with dependencies that are only as shared as the
 * providers make them.
 */
package batchupdate;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UpdateBatchPresenterFactory<V extends UpdateBatchView> implements Factory<UpdateBatchPresenterImpl<V>> {
  public final MembersInjector<UpdateBatchPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpdateBatchPresenterFactory(
      MembersInjector<UpdateBatchPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpdateBatchPresenterImpl<V> get() {
    // Construction happens first so the members injector works on a complete object. The value
    // returned is whatever MembersInjectors.injectMembers hands back.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UpdateBatchPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Generic static counterpart of the constructor, letting callers fix V by inference.
   */
  public static <V extends UpdateBatchView> Factory<UpdateBatchPresenterImpl<V>> create(
      MembersInjector<UpdateBatchPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UpdateBatchPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
