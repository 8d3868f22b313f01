/*
 * Sets the presenter field of an existing EditUserProfile from the held provider on each
 * injectMembers call. create is a static shortcut for the constructor.
 */
package app.ui.edituserprofile.di;

import co.valmera.app.ui.common.edituserprofile.EditUserProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserProfileMembersInjector implements MembersInjector<EditUserProfile> {
  public final Provider<UserProfilePresenter<UserProfileView>> presenterProvider;

  public EditUserProfileMembersInjector(
          Provider<UserProfilePresenter<UserProfileView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditUserProfile> create(
          Provider<UserProfilePresenter<UserProfileView>> presenterProvider) {
    return new EditUserProfileMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditUserProfile instance) {
    // A null target is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces any earlier presenter. A new or shared instance depends on the provider given.
    instance.presenter = presenterProvider.get();
  }
}
