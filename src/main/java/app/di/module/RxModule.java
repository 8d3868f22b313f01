/*
 * Calls ServiceModule.provideCompositeDisposable() on every get(), and that method builds a new
 * CompositeDisposable each time, so no two callers ever share one. A null result would throw
 * NullPointerException. The static method builds the factory.
 */
package app.di.module;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ServiceModule.provideCompositeDisposable() on every get().
 */
public final class RxModule implements Factory<CompositeDisposable> {
  public final ServiceModule module;

  public RxModule(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> provideCompositeDisposable(ServiceModule module) {
    return new RxModule(module);
  }
}
