/*
 * Supplies a PushApi by taking a PushRepository from pushRepositoryProvider on every get() and
 * handing it to ServiceModule.providePushApi, which returns it unchanged. This factory caches
 * nothing. A null result throws NullPointerException with the message shown. The static method
 * only calls the constructor.
 */
package app.di.module;

import app.push.message.PushApi;
import app.push.message.PushRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ServiceModule.providePushApi(PushRepository) on every get().
 */
public final class PushModule implements Factory<PushApi> {
  public final ServiceModule module;
  public final Provider<PushRepository> pushRepositoryProvider;

  public PushModule(ServiceModule module, Provider<PushRepository> pushRepositoryProvider) {
    this.module = module;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public PushApi get() {
    return Preconditions.checkNotNull(module.providePushApi(pushRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushApi> providePushApi(ServiceModule module, Provider<PushRepository> pushRepositoryProvider) {
    return new PushModule(module, pushRepositoryProvider);
  }
}
