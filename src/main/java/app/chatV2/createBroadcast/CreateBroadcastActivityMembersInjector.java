/*
 * Fills the presenter field of a CreateBroadcastActivity from a SendBroadcastPresenter Provider.
 * get() is called on every injectMembers call, so injecting the same activity again replaces the
 * field with whatever the provider returns next. create only wraps the constructor.
 */
package app.chatV2.createBroadcast;

import co.valmera.app.ui.common.chatV2.createBroadcast.CreateBroadcastActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateBroadcastActivityMembersInjector implements MembersInjector<CreateBroadcastActivity> {
  public final Provider<SendBroadcastPresenter<SendBroadcastView>> provider;

  public CreateBroadcastActivityMembersInjector(
      Provider<SendBroadcastPresenter<SendBroadcastView>> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CreateBroadcastActivity> create(
      Provider<SendBroadcastPresenter<SendBroadcastView>> provider) {
    return new CreateBroadcastActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(CreateBroadcastActivity instance) {
    // Null input throws here, so no provider call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
