/*
 * Supplies AuthRepository instances to the dependency graph. Each one wraps whatever
 * UserRepository the provider returns at that moment.
 */
package app.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AuthRepository on every get() over the provided UserRepository.
 */
public final class AuthRepositoryFactory implements Factory<AuthRepository> {
  public final Provider<UserRepository> userRepositoryProvider;

  public AuthRepositoryFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AuthRepository get() {
    // Nothing is cached: two get() calls give two repositories, though they share one
    // UserRepository if the provider returns the same one.
    return new AuthRepository(userRepositoryProvider.get());
  }

  public static Factory<AuthRepository> create(Provider<UserRepository> userRepositoryProvider) {
    return new AuthRepositoryFactory(userRepositoryProvider);
  }
}
