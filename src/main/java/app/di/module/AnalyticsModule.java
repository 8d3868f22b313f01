/*
 * Wraps an AppModule so that each get() calls its provideAnalytics() again, with nothing cached,
 * and throws NullPointerException with the given message if that returns null; the static method
 * builds one such factory.
 */
package app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides AppModule.provideAnalytics() on every get().
 */
public final class AnalyticsModule implements Factory<Context> {
  public final AppModule module;

  public AnalyticsModule(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> provideAnalytics(AppModule module) {
    return new AnalyticsModule(module);
  }
}
