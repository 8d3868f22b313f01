/*
 * Dagger factory that creates an AnnouncementHistoryPresenter on every get. It asks its providers
 * for a DataManager, SchedulerProvider and CompositeDisposable and builds the presenter with them.
 * The stored members injector is then applied through MembersInjectors.injectMembers before the
 * presenter is returned. The type parameter V lets one factory class serve any
 * AnnouncementHistoryMvpView subtype; create simply calls the constructor.
 */
package app.batch.announcements.history;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AnnouncementHistoryPresenterFactory<V extends AnnouncementHistoryMvpView>
    implements Factory<AnnouncementHistoryPresenter<V>> {
  /**
   * Applied to each new presenter after construction to fill its injected members.
   */
  public final MembersInjector<AnnouncementHistoryPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public AnnouncementHistoryPresenterFactory(
      MembersInjector<AnnouncementHistoryPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AnnouncementHistoryPresenter<V> get() {
    // Nothing is cached, so each call gives a separate presenter with separate paging state, built
    // from fresh provider results.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AnnouncementHistoryPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends AnnouncementHistoryMvpView> Factory<AnnouncementHistoryPresenter<V>>
      create(
          MembersInjector<AnnouncementHistoryPresenter<V>> membersInjector,
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AnnouncementHistoryPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
