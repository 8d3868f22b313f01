/*
 * Provides a KeyValueStore by fetching a LoginService from loginServiceProvider on each get() and
 * passing it to AppModule.provideKeyValueStore, which returns it as the store. The factory keeps
 * no instance. A null result throws NullPointerException with the message shown, and the static
 * method builds the factory.
 */
package app.di.module;

import app.data.prefs.KeyValueStore;
import app.data.prefs.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AppModule.provideKeyValueStore(LoginService) on every get().
 */
public final class UserModule implements Factory<KeyValueStore> {
  public final AppModule module;
  public final Provider<LoginService> loginServiceProvider;

  public UserModule(AppModule module, Provider<LoginService> loginServiceProvider) {
    this.module = module;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public KeyValueStore get() {
    return Preconditions.checkNotNull(module.provideKeyValueStore(loginServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyValueStore> provideKeyValueStore(AppModule module, Provider<LoginService> loginServiceProvider) {
    return new UserModule(module, loginServiceProvider);
  }
}
