/*
 * Fills the presenter field of a UserProfileActivity with a value taken from the held
 * ProfilePresenter provider, while create just forwards to the constructor.
 */
package app.di.profile;

import co.valmera.app.ui.common.userprofile.UserProfileActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileMembersInjector implements MembersInjector<UserProfileActivity> {
  public final Provider<ProfilePresenter<ProfileView>> presenterProvider;

  public UserProfileMembersInjector(Provider<ProfilePresenter<ProfileView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserProfileActivity> create(Provider<ProfilePresenter<ProfileView>> presenterProvider) {
    return new UserProfileMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so each activity instance gets whatever it
    // returns at that call.
    instance.presenter = presenterProvider.get();
  }
}
