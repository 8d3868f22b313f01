/*
 * Dagger members injector for JWPlayerActivity: each injectMembers call asks the provider for a
 * PlayerPresenterProvider<PlayerView> and stores it in the activity's presenter field. The
 * activity must already exist, and a null activity is rejected with NullPointerException.
 */
package app.player.jwplayer;

import co.valmera.app.ui.common.jwplayer.JWPlayerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JWPlayerActivityInjector
    implements MembersInjector<JWPlayerActivity> {

  public final Provider<PlayerPresenterProvider<PlayerView>> presenterProvider;

  public JWPlayerActivityInjector(Provider<PlayerPresenterProvider<PlayerView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JWPlayerActivity> create(
      Provider<PlayerPresenterProvider<PlayerView>> presenterProvider) {
    return new JWPlayerActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JWPlayerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
