/*
 * Assigns a ChatRecipientsPresenter obtained from the held Provider to the presenter field of a
 * SelectRecipientActivity. The provider is asked once per injectMembers call, and create simply
 * forwards to the constructor.
 */
package app.chatV2.selectRecipient;

import co.valmera.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRecipientActivityMembersInjector implements MembersInjector<SelectRecipientActivity> {
  public final Provider<ChatRecipientsPresenter<ChatRecipientsView>> provider;

  public SelectRecipientActivityMembersInjector(
      Provider<ChatRecipientsPresenter<ChatRecipientsView>> provider) {
    this.provider = provider;
  }

  public static MembersInjector<SelectRecipientActivity> create(
      Provider<ChatRecipientsPresenter<ChatRecipientsView>> provider) {
    return new SelectRecipientActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(SelectRecipientActivity instance) {
    // A null target throws immediately, so the provider is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
