/*
 * The enum constant gives one shared factory instance, and getFactory returns it.
 */
package app.network.api;

import dagger.internal.Factory;

/**
 * Builds a new ApiServiceImpl on every get().
 */
public enum ServiceFactory implements Factory<ApiServiceImpl> {
  INSTANCE;

  @Override
  public ApiServiceImpl get() {
    // Two calls to get return two distinct services.
    return new ApiServiceImpl();
  }

  public static Factory<ApiServiceImpl> getFactory() {
    return INSTANCE;
  }
}
