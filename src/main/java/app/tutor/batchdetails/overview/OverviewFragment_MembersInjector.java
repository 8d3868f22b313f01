/*
 * Gives a batch overview fragment its presenter. injectMembers assigns the provider's result to
 * the fragment's presenter field, and create is a static shortcut for the constructor.
 */
package app.tutor.batchdetails.overview;

import co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  public final Provider<OverviewPresenterContract<BatchOverviewView>> presenterProvider;

  public OverviewFragment_MembersInjector(
      Provider<OverviewPresenterContract<BatchOverviewView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OverviewFragment> create(
      Provider<OverviewPresenterContract<BatchOverviewView>> presenterProvider) {
    return new OverviewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OverviewFragment instance) {
    // A null target throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection.
    instance.presenter = presenterProvider.get();
  }
}
