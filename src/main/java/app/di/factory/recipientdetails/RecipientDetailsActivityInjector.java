/*
 * Sets the presenter field of a RecipientDetailsActivity to a Presenter typed for
 * RecipientDetailsView. It draws a new value from the held provider on every injectMembers call,
 * so calling it twice replaces the first presenter with the second.
 */
package app.di.factory.recipientdetails;

import co.valmera.app.ui.common.notifications.create.notificationRecipients.notificationRecipientsDetails.RecipientDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipientDetailsActivityInjector
    implements MembersInjector<RecipientDetailsActivity> {
  /**
   * Supplies the presenter that injectMembers writes into the activity.
   */
  public final Provider<Presenter<RecipientDetailsView>> presenterProvider;

  public RecipientDetailsActivityInjector(
      Provider<Presenter<RecipientDetailsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecipientDetailsActivity> create(
      Provider<Presenter<RecipientDetailsView>> presenterProvider) {
    return new RecipientDetailsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecipientDetailsActivity instance) {
    // Rejects a null activity immediately; the provider is not called in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
