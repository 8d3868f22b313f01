/*
 * Fills the three public fields of a ValmeraApplication from their providers. create() only wraps
 * the constructor, and injectMembers() does the work each time it is called.
 */
package app.resources;

import app.data.DataManager;
import app.download.events.PlayerRepository;
import app.ui.chat.send.ChatRepository;

import co.valmera.app.ValmeraApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the DataManager, the ChatRepository and the PlayerRepository into a ValmeraApplication;
 * a null application throws NullPointerException.
 */
public final class AppInjector implements MembersInjector<ValmeraApplication> {
  /**
   * Queried again on every injectMembers call.
   */
  public final Provider<DataManager> dataManagerProvider;
  public final Provider<ChatRepository> chatRepositoryProvider;
  public final Provider<PlayerRepository> playerRepositoryProvider;

  public AppInjector(Provider<DataManager> dataManagerProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<PlayerRepository> playerRepositoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  public static MembersInjector<ValmeraApplication> create(Provider<DataManager> dataManagerProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<PlayerRepository> playerRepositoryProvider) {
    return new AppInjector(dataManagerProvider, chatRepositoryProvider, playerRepositoryProvider);
  }

  @Override
  public void injectMembers(ValmeraApplication instance) {
    // The null check runs before any provider is touched, so a null instance never triggers a
    // provider's get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, in this order. If a later get() throws, the fields set
    // before it stay set.
    instance.dataManager = dataManagerProvider.get();
    instance.chatRepository = chatRepositoryProvider.get();
    instance.playerRepository = playerRepositoryProvider.get();
  }
}
