/*
 * Dagger factory that produces a fresh BatchDetailsPresenter on each get. It constructs the
 * presenter from the DataManager, SchedulerProvider and CompositeDisposable its providers return.
 * MembersInjectors.injectMembers then applies the stored members injector before the presenter
 * goes back to the caller. V is kept generic so one class covers any BatchDetailsMvpView subtype;
 * create is a static form of the constructor.
 */
package app.batch.details;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BatchDetailsPresenterFactory<V extends BatchDetailsMvpView>
    implements Factory<BatchDetailsPresenter<V>> {
  /**
   * Run on each presenter after construction to fill its injected members.
   */
  public final MembersInjector<BatchDetailsPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public BatchDetailsPresenterFactory(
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
    // Every call queries all three providers again and builds a new presenter; none is kept.
    return MembersInjectors.injectMembers(membersInjector, new BatchDetailsPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends BatchDetailsMvpView> Factory<BatchDetailsPresenter<V>> create(
      MembersInjector<BatchDetailsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BatchDetailsPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
