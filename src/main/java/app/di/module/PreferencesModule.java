/*
 * Returns AppModule.providePrefName(), always the PREF_NAME constant, on each get(); a null would
 * raise NullPointerException with the given message, and the static method only builds the
 * factory.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides AppModule.providePrefName() on every get().
 */
public final class PreferencesModule implements Factory<String> {
  public final AppModule module;

  public PreferencesModule(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.providePrefName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> providePrefName(AppModule module) {
    return new PreferencesModule(module);
  }
}
