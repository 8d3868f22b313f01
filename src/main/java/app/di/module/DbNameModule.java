/*
 * Returns AppModule.provideDbName(), which is always the DB_NAME constant, on every get(); a null
 * would throw NullPointerException, and the static method builds the factory.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides AppModule.provideDbName() on every get().
 */
public final class DbNameModule implements Factory<String> {
  public final AppModule module;

  public DbNameModule(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.provideDbName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> provideDbName(AppModule module) {
    return new DbNameModule(module);
  }
}
