/*
 * Populates the presenter field of a NotificationRecipientsActivity with a Presenter typed for
 * RecipientsView. The value comes from the held provider, which is asked again on each
 * injectMembers call, so a repeat call overwrites the field.
 */
package app.di.factory.notificationrecipients;

import co.valmera.app.ui.common.notifications.create.notificationRecipients.NotificationRecipientsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationRecipientsActivityInjector
    implements MembersInjector<NotificationRecipientsActivity> {
  /**
   * Source of the presenter assigned during injectMembers.
   */
  public final Provider<Presenter<RecipientsView>> presenterProvider;

  public NotificationRecipientsActivityInjector(
      Provider<Presenter<RecipientsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationRecipientsActivity> create(
      Provider<Presenter<RecipientsView>> presenterProvider) {
    return new NotificationRecipientsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationRecipientsActivity instance) {
    // Null targets are refused up front, before any provider lookup happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
