/*
 * Builds a new OfflineDownloadPresenter on every get(). It asks the data manager, scheduler and
 * CompositeDisposable providers once each and passes their values to the constructor in that
 * order. It then hands the presenter to membersInjector so the remaining injected members are
 * filled before it is returned. V only fixes the callback type of the result and plays no part in
 * construction, and create is a static wrapper over the constructor.
 */
package app.download.callbacks;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds an OfflineDownloadPresenter from three providers, then passes it and membersInjector to
 * MembersInjectors.a.
 */
public final class OfflineDownloadPresenter_Factory<V extends DownloadCallback> implements Factory<OfflineDownloadPresenter<V>> {
  public final MembersInjector<OfflineDownloadPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public OfflineDownloadPresenter_Factory(
      MembersInjector<OfflineDownloadPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OfflineDownloadPresenter<V> get() {
    // Two get() calls never return the same presenter, and each presenter receives whatever the
    // CompositeDisposable provider returns on this call.
    OfflineDownloadPresenter<V> presenter = new OfflineDownloadPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection runs after the constructor returns, so members set here are not yet
    // available while the constructor runs.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends DownloadCallback> Factory<OfflineDownloadPresenter<V>> create(
      MembersInjector<OfflineDownloadPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // create returns the same factory the constructor would, typed as Factory.
    return new OfflineDownloadPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
