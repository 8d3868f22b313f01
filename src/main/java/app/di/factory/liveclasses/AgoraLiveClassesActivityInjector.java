/*
 * Sets the presenter field of the given activity to a Presenter typed for LiveClassView, fetched
 * from the held provider on every injectMembers call. create does nothing beyond calling the
 * constructor.
 */
package app.di.factory.liveclasses;

import co.valmera.app.ui.common.liveClasses.AgoraLiveClassesActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgoraLiveClassesActivityInjector
    implements MembersInjector<AgoraLiveClassesActivity> {
  /**
   * Asked once per injectMembers call; the activity keeps whatever that call returns.
   */
  public final Provider<Presenter<LiveClassView>> presenterProvider;

  public AgoraLiveClassesActivityInjector(Provider<Presenter<LiveClassView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgoraLiveClassesActivity> create(
      Provider<Presenter<LiveClassView>> presenterProvider) {
    return new AgoraLiveClassesActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AgoraLiveClassesActivity instance) {
    // Throws before touching the provider, so a null activity leaves the provider unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
