package app.di.factory.notifications;

import app.data.DataManager;
import app.core.main.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import f.a.b_2;
import f.a.c_2;
import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a NotificationPresenter for any view type extending NotificationView, then member-injects
 * it before returning.
 */
public final class NotificationPresenterFactory<V extends NotificationView>
    implements b_2<NotificationPresenter<V>> {
  public final MembersInjector<NotificationPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a_2> eventBusProvider;

  public NotificationPresenterFactory(
      MembersInjector<NotificationPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> eventBusProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public NotificationPresenter<V> get() {
    // All three dependencies come from their providers on each call; this factory holds no
    // instance between calls.
    NotificationPresenter<V> presenter =
        new NotificationPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), eventBusProvider.get());
    // Member injection runs after the constructor, so fields it sets are not yet available during
    // construction.
    c_2.a(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static factory; it just captures the providers, and nothing is resolved until get() is called.
   */
  public static <V extends NotificationView> b_2<NotificationPresenter<V>> create(
      MembersInjector<NotificationPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> eventBusProvider) {
    return new NotificationPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, eventBusProvider);
  }
}
