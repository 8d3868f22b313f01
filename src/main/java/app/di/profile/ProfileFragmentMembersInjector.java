/*
 * Fills the presenter field of a BatchFeatureContract with a value taken from the held
 * ProfilePresenter provider, while create only wraps the constructor.
 */
package app.di.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragmentMembersInjector implements MembersInjector<BatchFeatureContract> {
  public final Provider<ProfilePresenter<ProfileView>> presenterProvider;

  public ProfileFragmentMembersInjector(Provider<ProfilePresenter<ProfileView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatchFeatureContract> create(Provider<ProfilePresenter<ProfileView>> presenterProvider) {
    return new ProfileFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatchFeatureContract instance) {
    // A null target is rejected up front with an explicit message before any provider call is
    // made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
