/*
 * Calls ServiceModule.provideSchedulerProvider() on each get(), and that method constructs a new
 * SchedulerProvider every time, so each caller gets its own. A null result would throw
 * NullPointerException. The static method only wraps the constructor.
 */
package app.di.module;

import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ServiceModule.provideSchedulerProvider() on every get().
 */
public final class SchedulerModule implements Factory<SchedulerProvider> {
  public final ServiceModule module;

  public SchedulerModule(ServiceModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return Preconditions.checkNotNull(module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> provideSchedulerProvider(ServiceModule module) {
    return new SchedulerModule(module);
  }
}
