/*
 * Sets a SendChatMessageService's presenter field from a provider of SendChatMessagePresenter.
 */
package app.ui.chat.send;

import co.valmera.app.ui.common.chat.SendChatMessageService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendChatMessageService_MembersInjector
    implements MembersInjector<SendChatMessageService> {
  public final Provider<SendChatMessagePresenter> presenterProvider;

  public SendChatMessageService_MembersInjector(
      Provider<SendChatMessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendChatMessageService> create(
      Provider<SendChatMessagePresenter> presenterProvider) {
    return new SendChatMessageService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendChatMessageService instance) {
    // A null service is rejected before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so whether services share one presenter depends
    // on how it is scoped.
    instance.presenter = presenterProvider.get();
  }
}
