/*
 * Injects an appointment presenter into a SignUpTypeActivity's presenter field. injectMembers
 * rejects a null activity with a NullPointerException, then assigns whatever the provider returns
 * at call time.
 */
package app.ui.appointment;

import co.valmera.app.ui.common.signupType.SignUpTypeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpTypeActivityMembersInjector implements MembersInjector<SignUpTypeActivity> {
  public final Provider<AppointmentPresenter<AppointmentView>> presenterProvider;

  public SignUpTypeActivityMembersInjector(
      Provider<AppointmentPresenter<AppointmentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpTypeActivity> create(
      Provider<AppointmentPresenter<AppointmentView>> presenterProvider) {
    return new SignUpTypeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpTypeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share a presenter is decided
    // by the provider, not here.
    instance.presenter = presenterProvider.get();
  }
}
