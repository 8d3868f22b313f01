/*
 * Dagger members injector that puts a presenter into the chat activity's presenter field. Each
 * injectMembers call takes a fresh value from the provider and assigns it. A null activity is
 * rejected with NullPointerException before the provider is used.
 */
package app.chat.filter;

import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatWindowActivityMembersInjector implements MembersInjector<ChatWindowActivity> {
  public final Provider<ChatWindowPresenter<ChatView>> presenterProvider;

  public ChatWindowActivityMembersInjector(
      Provider<ChatWindowPresenter<ChatView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatWindowActivity> create(
      Provider<ChatWindowPresenter<ChatView>> presenterProvider) {
    return new ChatWindowActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatWindowActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
