/*
 * Supplies AppDataManager instances for dependency injection. It keeps six providers and, on each
 * get(), pulls one value from each and passes them to the AppDataManager constructor. Nothing is
 * cached here, so each get() builds a separate manager, whatever the providers themselves return.
 */
package app.data;

import android.content.Context;

import app.data.dao.CourseCacheDao;
import app.data.prefs.KeyValueStore;
import app.data.prefs2.SessionStore;
import app.data.repo.AuthApi;
import app.network.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AppDataManager on every get() from the six providers.
 */
public final class AppDataManagerFactory implements Factory<AppDataManager> {
  public final Provider<Context> contextProvider;
  public final Provider<SessionStore> prefsProvider;
  public final Provider<ApiService> apiHelperProvider;
  public final Provider<AuthApi> dbHelperProvider;
  public final Provider<KeyValueStore> localStorageProvider;
  public final Provider<CourseCacheDao> localDataSourceProvider;

  public AppDataManagerFactory(Provider<Context> contextProvider, Provider<SessionStore> prefsProvider, Provider<ApiService> apiHelperProvider, Provider<AuthApi> dbHelperProvider, Provider<KeyValueStore> localStorageProvider, Provider<CourseCacheDao> localDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.localStorageProvider = localStorageProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AppDataManager get() {
    // Argument order must match the AppDataManager constructor: Context, SessionStore, ApiService,
    // AuthApi, KeyValueStore, CourseCacheDao.
    return new AppDataManager(contextProvider.get(), prefsProvider.get(), apiHelperProvider.get(), dbHelperProvider.get(), localStorageProvider.get(), localDataSourceProvider.get());
  }

  public static Factory<AppDataManager> create(Provider<Context> contextProvider, Provider<SessionStore> prefsProvider, Provider<ApiService> apiHelperProvider, Provider<AuthApi> dbHelperProvider, Provider<KeyValueStore> localStorageProvider, Provider<CourseCacheDao> localDataSourceProvider) {
    // Takes the providers in the same order as the constructor and only wraps it.
    return new AppDataManagerFactory(contextProvider, prefsProvider, apiHelperProvider, dbHelperProvider, localStorageProvider, localDataSourceProvider);
  }
}
