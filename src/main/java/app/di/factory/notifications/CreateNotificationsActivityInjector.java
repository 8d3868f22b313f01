/*
 * Fills the presenter field of a CreateNotificationsActivity with a Presenter typed for
 * NotificationView. The value is taken from the held provider on each injectMembers call and
 * replaces any earlier value.
 */
package app.di.factory.notifications;

import co.valmera.app.ui.common.notifications.create.CreateNotificationsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateNotificationsActivityInjector
    implements MembersInjector<CreateNotificationsActivity> {
  /**
   * Queried once per injectMembers call to supply the activity's presenter.
   */
  public final Provider<Presenter<NotificationView>> presenterProvider;

  public CreateNotificationsActivityInjector(
      Provider<Presenter<NotificationView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateNotificationsActivity> create(
      Provider<Presenter<NotificationView>> presenterProvider) {
    return new CreateNotificationsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateNotificationsActivity instance) {
    // Fails on a null activity before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
