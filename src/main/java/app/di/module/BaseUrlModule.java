package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides AppModule.provideBaseUrl() on every get().
 */
public final class BaseUrlModule implements Factory<String> {
  public final AppModule module;

  public BaseUrlModule(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> provideBaseUrl(AppModule module) {
    return new BaseUrlModule(module);
  }
}
