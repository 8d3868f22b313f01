package app.notifications.panel.injection;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a NotificationListPresenter from three providers, then passes it with membersInjector to
 * c_2.a before returning it.
 */
public final class NotificationListPresenter_Factory<V extends NotificationPanelView> implements b_2<NotificationListPresenter<V>> {
  public final MembersInjector<NotificationListPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a_2> compositeDisposableProvider;

  public NotificationListPresenter_Factory(
      MembersInjector<NotificationListPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NotificationListPresenter<V> get() {
    // The argument order must match the NotificationListPresenter constructor. All three providers
    // are asked again on each get().
    NotificationListPresenter<V> presenter = new NotificationListPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // This runs after construction, so nothing it sets is available inside the constructor.
    c_2.a(membersInjector, presenter);
    return presenter;
  }

  /**
   * Does no validation. A null provider surfaces only when get() runs.
   */
  public static <V extends NotificationPanelView> b_2<NotificationListPresenter<V>> create(
      MembersInjector<NotificationListPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> compositeDisposableProvider) {
    return new NotificationListPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
