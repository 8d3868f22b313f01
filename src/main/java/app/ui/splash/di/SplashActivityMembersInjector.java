/*
 * Assigns a splash presenter to the splash activity's presenter field. injectMembers rejects a
 * null activity with an exception. Otherwise it asks the provider passed to create or the
 * constructor for a presenter on each call.
 */
package app.ui.splash.di;

import co.valmera.app.ui.common.splash.KSplashActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<KSplashActivity> {
  public final Provider<SplashPresenter<SplashView>> presenterProvider;

  public SplashActivityMembersInjector(Provider<SplashPresenter<SplashView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KSplashActivity> create(Provider<SplashPresenter<SplashView>> presenterProvider) {
    return new SplashActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KSplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
