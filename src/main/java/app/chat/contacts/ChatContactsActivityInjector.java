/*
 * Supplies a ChatContactsActivity with its presenter: create wraps a provider in an injector, and
 * injectMembers takes one presenter from that provider and stores it in the activity's presenter
 * field.
 */
package app.chat.contacts;

import co.valmera.app.ui.common.chat.contacts.ChatContactsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatContactsActivityInjector implements MembersInjector<ChatContactsActivity> {

  private final Provider<ChatContactsMvpPresenter<ChatContactsView>> presenterProvider;

  public ChatContactsActivityInjector(
      Provider<ChatContactsMvpPresenter<ChatContactsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatContactsActivity> create(
      Provider<ChatContactsMvpPresenter<ChatContactsView>> presenterProvider) {
    return new ChatContactsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatContactsActivity instance) {
    // A null target fails here with a clear message rather than later on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
