/*
 * Dagger factory creating a ChatRepository from the provided Context.
 */
package app.ui.chat.send;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Factory<ChatRepository> {
  public final Provider<Context> contextProvider;

  public ChatRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new repository on every call, so any reuse depends on how the caller scopes it.
   */
  @Override
  public ChatRepository get() {
    return new ChatRepository(contextProvider.get());
  }

  public static Factory<ChatRepository> create(Provider<Context> contextProvider) {
    return new ChatRepositoryFactory(contextProvider);
  }
}
