package app.download.callbacks;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds an OfflineDownloadPresenter from three providers, then passes it and membersInjector to
 * c_2.a.
 */
public final class OfflineDownloadPresenter_Factory<V extends DownloadCallback> implements b_2<OfflineDownloadPresenter<V>> {
  public final MembersInjector<OfflineDownloadPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a_2> compositeDisposableProvider;

  public OfflineDownloadPresenter_Factory(
      MembersInjector<OfflineDownloadPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OfflineDownloadPresenter<V> get() {
    // The argument order must match the OfflineDownloadPresenter constructor. Each get() asks
    // every provider again.
    OfflineDownloadPresenter<V> presenter = new OfflineDownloadPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // This runs after construction, so its effects are not visible in the constructor.
    c_2.a(membersInjector, presenter);
    return presenter;
  }

  /**
   * Adds no checks. Null providers fail at get().
   */
  public static <V extends DownloadCallback> b_2<OfflineDownloadPresenter<V>> create(
      MembersInjector<OfflineDownloadPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> compositeDisposableProvider) {
    return new OfflineDownloadPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
