/*
 * Creates a new NotificationListPresenter on every get(). The data manager, scheduler and
 * CompositeDisposable providers are each called once, in constructor order, and their values go
 * straight into the constructor. The finished object is then passed with membersInjector for
 * member injection, and only after that is it returned. The type parameter V, bounded by
 * NotificationPanelView, fixes the result's view type only.
 */
package app.notifications.panel.injection;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a NotificationListPresenter from three providers, then passes it with membersInjector to
 * MembersInjectors.a before returning it.
 */
public final class NotificationListPresenter_Factory<V extends NotificationPanelView> implements Factory<NotificationListPresenter<V>> {
  public final MembersInjector<NotificationListPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public NotificationListPresenter_Factory(
      MembersInjector<NotificationListPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NotificationListPresenter<V> get() {
    // No instance is reused between calls; two get() calls give two presenters, each with its own
    // provider values.
    NotificationListPresenter<V> presenter = new NotificationListPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Runs after the constructor, so anything this injection sets is still unset while the
    // constructor body executes.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends NotificationPanelView> Factory<NotificationListPresenter<V>> create(
      MembersInjector<NotificationListPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Static wrapper that only calls the constructor with the same four arguments.
    return new NotificationListPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
