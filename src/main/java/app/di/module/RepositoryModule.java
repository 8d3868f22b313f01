/*
 * Provides a SessionStore by fetching a SharedPreferenceHelper from sharedPreferenceHelperProvider
 * on each get() and passing it to AppModule.provideSessionStore, which returns that helper as the
 * store. Nothing is held between calls, so repeated calls share an instance only if the provider
 * does. A null result throws NullPointerException with the given message, and the static method
 * wraps the constructor.
 */
package app.di.module;

import app.data.prefs2.SessionStore;
import app.data.prefs2.SharedPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AppModule.provideSessionStore(SharedPreferenceHelper) on every get().
 */
public final class RepositoryModule implements Factory<SessionStore> {
  public final AppModule module;
  public final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public RepositoryModule(AppModule module, Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.module = module;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  @Override
  public SessionStore get() {
    return Preconditions.checkNotNull(module.provideSessionStore(sharedPreferenceHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionStore> provideSessionStore(AppModule module, Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new RepositoryModule(module, sharedPreferenceHelperProvider);
  }
}
