/*
 * Assigns a NotificationDetailActivity its presenter from the provider; create wraps that provider
 * in a new injector.
 */
package app.notifications.detail.injection;

import co.valmera.app.ui.common.notifications.details.NotificationDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDetailActivity_MembersInjector implements MembersInjector<NotificationDetailActivity> {
  public final Provider<NotificationDetailPresenterContract<NotificationDetailView>> presenterProvider;

  public NotificationDetailActivity_MembersInjector(
      Provider<NotificationDetailPresenterContract<NotificationDetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationDetailActivity> create(
      Provider<NotificationDetailPresenterContract<NotificationDetailView>> presenterProvider) {
    return new NotificationDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationDetailActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so injecting twice replaces the presenter with
    // whatever the provider returns next.
    instance.presenter = presenterProvider.get();
  }
}
