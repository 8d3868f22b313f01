/*
 * Yields an AuthApi by fetching an AuthRepository from authRepositoryProvider on every get() and
 * handing it to AppModule.provideAuthApi, which returns the same object. A null result raises
 * NullPointerException with the message shown. The static method builds the factory from the same
 * two arguments.
 */
package app.di.module;

import app.data.repo.AuthApi;
import app.data.repo.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AppModule.provideAuthApi(AuthRepository) on every get().
 */
public final class AuthModule implements Factory<AuthApi> {
  public final AppModule module;
  public final Provider<AuthRepository> authRepositoryProvider;

  public AuthModule(AppModule module, Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthApi get() {
    return Preconditions.checkNotNull(module.provideAuthApi(authRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthApi> provideAuthApi(AppModule module, Provider<AuthRepository> authRepositoryProvider) {
    return new AuthModule(module, authRepositoryProvider);
  }
}
