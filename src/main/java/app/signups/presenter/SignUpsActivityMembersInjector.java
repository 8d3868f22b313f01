/*
 * Fills a sign-ups activity's presenter field through Dagger's MembersInjector contract, taking
 * one presenter from the held provider on each injectMembers call.
 */
package app.signups.presenter;

import co.valmera.app.ui.tutor.signups.SignUpsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpsActivityMembersInjector implements MembersInjector<SignUpsActivity> {
  public final Provider<SignUpsView<SignUpsView2>> presenterProvider;

  public SignUpsActivityMembersInjector(Provider<SignUpsView<SignUpsView2>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpsActivity> create(
      Provider<SignUpsView<SignUpsView2>> presenterProvider) {
    return new SignUpsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider decides whether repeated injections share one presenter or get new ones.
    instance.presenter = presenterProvider.get();
  }
}
