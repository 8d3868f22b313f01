/*
 * Injects into a LiveClassContract: injectMembers sets its presenter field to a
 * NotificationPanelPresenter from the provider, and create wraps that provider in a new injector.
 */
package app.notifications.panel.injection;

import app.main.core.ui.feature.live.injection.LiveClassContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPanelPresenter_MembersInjector implements MembersInjector<LiveClassContract> {
  public final Provider<NotificationPanelPresenter<NotificationPanelView>> presenterProvider;

  public NotificationPanelPresenter_MembersInjector(
      Provider<NotificationPanelPresenter<NotificationPanelView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveClassContract> create(
      Provider<NotificationPanelPresenter<NotificationPanelView>> presenterProvider) {
    return new NotificationPanelPresenter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveClassContract instance) {
    if (instance == null) {
      // A null target throws NullPointerException before the provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called once per injection, so injecting again swaps in whatever it returns
    // next.
    instance.presenter = presenterProvider.get();
  }
}
