/*
 * Fills the presenter field of an existing DynamicScreenActivity with whatever the held provider
 * returns, once per injectMembers call. The static create method does the same as the constructor.
 */
package app.ui.dynamicscreen.di;

import co.valmera.app.ui.common.dynamicscreen.DynamicScreenActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicScreenActivityMembersInjector implements MembersInjector<DynamicScreenActivity> {
  public final Provider<DynamicScreenPresenter<DynamicScreenView>> presenterProvider;

  public DynamicScreenActivityMembersInjector(
          Provider<DynamicScreenPresenter<DynamicScreenView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicScreenActivity> create(
          Provider<DynamicScreenPresenter<DynamicScreenView>> presenterProvider) {
    return new DynamicScreenActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicScreenActivity instance) {
    // A null target fails fast with NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Any earlier value in the field is overwritten. Whether a new or shared presenter arrives
    // depends only on the provider passed in.
    instance.presenter = presenterProvider.get();
  }
}
