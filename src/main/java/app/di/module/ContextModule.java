/*
 * Returns AppModule.provideContext(), which is the Application held by the module, on every get().
 * A null result throws NullPointerException; the static method builds the factory.
 */
package app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides AppModule.provideContext() on every get().
 */
public final class ContextModule implements Factory<Context> {
  public final AppModule module;

  public ContextModule(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> provideContext(AppModule module) {
    return new ContextModule(module);
  }
}
