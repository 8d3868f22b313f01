/*
 * Sets a LandingActivity's presenter field from a provider of landing presenters, with one
 * provider call per injectMembers; create is a static wrapper.
 */
package app.notifications.landing.injection;

import co.valmera.app.ui.common.notifications.landing.LandingActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  public final Provider<LandingPresenterContract<LandingView>> presenterProvider;

  public LandingActivity_MembersInjector(
      Provider<LandingPresenterContract<LandingView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<LandingPresenterContract<LandingView>> presenterProvider) {
    return new LandingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // A null instance throws before the provider is touched, so a failed injection obtains no
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
