package app.ui.chat.send;

import android.content.Context;

import f.a.b_2;

import javax.inject.Provider;

/**
 * Produces a new ChatRepository for every get(), built from the provided Context.
 */
public final class ChatRepositoryFactory implements b_2<ChatRepository> {
  public final Provider<Context> contextProvider;

  public ChatRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatRepository get() {
    return new ChatRepository(contextProvider.get());
  }

  public static b_2<ChatRepository> create(Provider<Context> contextProvider) {
    return new ChatRepositoryFactory(contextProvider);
  }
}
