/*
 * Members injector for SubscriberUpdateService: it sets the service's presenter field to whatever
 * SubscriberView the provider returns, so the service reaches the presenter only through that
 * interface. A null service is rejected with NullPointerException.
 */
package app.player.subscriber;

import co.valmera.app.ui.common.jwplayer.updatesubscriberservice.SubscriberUpdateService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriberServiceInjector implements MembersInjector<SubscriberUpdateService> {
  public final Provider<SubscriberView> presenterProvider;

  public SubscriberServiceInjector(Provider<SubscriberView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubscriberUpdateService> create(
      Provider<SubscriberView> presenterProvider) {
    return new SubscriberServiceInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubscriberUpdateService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
