/*
 * Supplies LoginService instances, each opening the private preferences file through the context
 * the provider returns.
 */
package app.data.repo.prefs;

import android.content.Context;

import app.data.prefs.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LoginService on every get() from the provided Context.
 */
public final class LoginServiceFactory implements Factory<LoginService> {
  public final Provider<Context> contextProvider;

  public LoginServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginService get() {
    // Each call makes a new LoginService, but all of them open the same named preferences file, so
    // values written through one are visible through the others.
    return new LoginService(contextProvider.get());
  }

  public static Factory<LoginService> create(Provider<Context> contextProvider) {
    return new LoginServiceFactory(contextProvider);
  }
}
