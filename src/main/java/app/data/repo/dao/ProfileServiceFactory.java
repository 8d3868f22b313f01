/*
 * Hands the dependency graph a ProfileService built over the current Context. Nothing is cached,
 * so each get() constructs a new one.
 */
package app.data.repo.dao;

import android.content.Context;

import app.data.dao.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ProfileService on every get() from the provided Context.
 */
public final class ProfileServiceFactory implements Factory<ProfileService> {
  public final Provider<Context> contextProvider;

  public ProfileServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileService get() {
    // The context provider is read at get() time, not when the factory is built, so the factory
    // can exist before a context is available.
    return new ProfileService(contextProvider.get());
  }

  public static Factory<ProfileService> create(Provider<Context> contextProvider) {
    return new ProfileServiceFactory(contextProvider);
  }
}
