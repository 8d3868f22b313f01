package app.notifications.detail.injection;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a NotificationDetailPresenter from three providers and then passes it to c_2.a together
 * with membersInjector. V is fixed for each factory instance.
 */
public final class NotificationDetailPresenter_Factory<V extends NotificationDetailView> implements b_2<NotificationDetailPresenter<V>> {
  public final MembersInjector<NotificationDetailPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a_2> compositeDisposableProvider;

  public NotificationDetailPresenter_Factory(
      MembersInjector<NotificationDetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NotificationDetailPresenter<V> get() {
    // The arguments follow the presenter constructor's order: data manager, scheduler, then a_2.
    // Reordering that constructor needs the same change here. Each get() asks every provider
    // again.
    NotificationDetailPresenter<V> presenter = new NotificationDetailPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // This runs only after construction, so anything it sets is not available inside the presenter
    // constructor.
    c_2.a(membersInjector, presenter);
    return presenter;
  }

  /**
   * Adds no checks of its own. A null provider fails only when get() first runs.
   */
  public static <V extends NotificationDetailView> b_2<NotificationDetailPresenter<V>> create(
      MembersInjector<NotificationDetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> compositeDisposableProvider) {
    return new NotificationDetailPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
