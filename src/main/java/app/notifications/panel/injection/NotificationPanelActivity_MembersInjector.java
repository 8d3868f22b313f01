/*
 * Gives a NotificationPanelActivity its presenter by reading the provider on each injectMembers;
 * the provider is typed to the general PresenterContract of BaseView rather than a panel-specific
 * contract.
 */
package app.notifications.panel.injection;

import co.valmera.app.ui.common.notifications.recieve.NotificationPanelActivity;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPanelActivity_MembersInjector implements MembersInjector<NotificationPanelActivity> {
  public final Provider<PresenterContract<BaseView>> presenterProvider;

  public NotificationPanelActivity_MembersInjector(
      Provider<PresenterContract<BaseView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationPanelActivity> create(
      Provider<PresenterContract<BaseView>> presenterProvider) {
    return new NotificationPanelActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationPanelActivity instance) {
    if (instance == null) {
      // Null is rejected with NullPointerException before any presenter is requested.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider call per injection, so repeated injection replaces the field with the
    // provider's next result.
    instance.presenter = presenterProvider.get();
  }
}
