/*
 * Sets the presenter field of a ReferralFeatureContract to a value taken from the held provider.
 * It does this on each injectMembers call and overwrites any earlier value.
 */
package app.di.factory.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderInjector implements MembersInjector<ReferralFeatureContract> {
  public final Provider<Presenter<View>> presenterProvider;

  public ProviderInjector(Provider<Presenter<View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReferralFeatureContract> create(
      Provider<Presenter<View>> presenterProvider) {
    return new ProviderInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReferralFeatureContract instance) {
    // A null target fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
