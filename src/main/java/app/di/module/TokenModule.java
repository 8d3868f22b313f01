/*
 * Yields a TokenApi by taking a TokenRepository from tokenRepositoryProvider on every get() and
 * handing it to ServiceModule.provideTokenApi, which returns that repository unchanged. Nothing is
 * cached in this factory. A null result raises NullPointerException with the given message. The
 * static method only wraps the constructor.
 */
package app.di.module;

import app.push.token.TokenApi;
import app.push.token.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ServiceModule.provideTokenApi(TokenRepository) on every get().
 */
public final class TokenModule implements Factory<TokenApi> {
  public final ServiceModule module;
  public final Provider<TokenRepository> tokenRepositoryProvider;

  public TokenModule(ServiceModule module, Provider<TokenRepository> tokenRepositoryProvider) {
    this.module = module;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public TokenApi get() {
    return Preconditions.checkNotNull(module.provideTokenApi(tokenRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenApi> provideTokenApi(ServiceModule module, Provider<TokenRepository> tokenRepositoryProvider) {
    return new TokenModule(module, tokenRepositoryProvider);
  }
}
