package app.notifications.detail.injection;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a NotificationDetailPresenter from three providers and then passes it to MembersInjectors.a together
 * with membersInjector. V is fixed for each factory instance.
 */
public final class NotificationDetailPresenter_Factory<V extends NotificationDetailView> implements Factory<NotificationDetailPresenter<V>> {
  public final MembersInjector<NotificationDetailPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public NotificationDetailPresenter_Factory(
      MembersInjector<NotificationDetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NotificationDetailPresenter<V> get() {
    // The arguments follow the presenter constructor's order: data manager, scheduler, then CompositeDisposable.
    // Reordering that constructor needs the same change here. Each get() asks every provider
    // again.
    NotificationDetailPresenter<V> presenter = new NotificationDetailPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // This runs only after construction, so anything it sets is not available inside the presenter
    // constructor.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Adds no checks of its own. A null provider fails only when get() first runs.
   */
  public static <V extends NotificationDetailView> Factory<NotificationDetailPresenter<V>> create(
      MembersInjector<NotificationDetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NotificationDetailPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
