/*
 * Produces a SendChatMessagePresenter by pulling a SendChatMessagePresenterImpl from
 * presenterProvider on every get() and running it through
 * ServiceModule.provideSendChatMessagePresenter, which returns it as the interface. The factory
 * holds no instance of its own, so sharing depends on presenterProvider alone. A null result
 * throws NullPointerException with the message shown, and the static method only calls the
 * constructor.
 */
package app.di.module;

import app.ui.chat.send.SendChatMessagePresenter;
import app.ui.chat.send.SendChatMessagePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ServiceModule.provideSendChatMessagePresenter(SendChatMessagePresenterImpl) on every get().
 */
public final class ChatPresenterModule implements Factory<SendChatMessagePresenter> {
  public final ServiceModule module;
  public final Provider<SendChatMessagePresenterImpl> presenterProvider;

  public ChatPresenterModule(ServiceModule module, Provider<SendChatMessagePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SendChatMessagePresenter get() {
    return Preconditions.checkNotNull(module.provideSendChatMessagePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendChatMessagePresenter> provideSendChatMessagePresenter(ServiceModule module, Provider<SendChatMessagePresenterImpl> presenterProvider) {
    return new ChatPresenterModule(module, presenterProvider);
  }
}
