/*
 * Yields an ApiService by fetching an ApiServiceImpl from apiServiceImplProvider on every get()
 * and passing it to AppModule.provideNetwork, which returns the same object. No instance is stored
 * here. A null result throws NullPointerException with the given message. The static method only
 * calls the constructor.
 */
package app.di.module;

import app.network.api.ApiService;
import app.network.api.ApiServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AppModule.provideNetwork(ApiServiceImpl) on every get().
 */
public final class NetworkModule implements Factory<ApiService> {
  public final AppModule module;
  public final Provider<ApiServiceImpl> apiServiceImplProvider;

  public NetworkModule(AppModule module, Provider<ApiServiceImpl> apiServiceImplProvider) {
    this.module = module;
    this.apiServiceImplProvider = apiServiceImplProvider;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(module.provideNetwork(apiServiceImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> provideNetwork(AppModule module, Provider<ApiServiceImpl> apiServiceImplProvider) {
    return new NetworkModule(module, apiServiceImplProvider);
  }
}
