/*
 * Gives AllFiltersActivity its presenter by reading one value from a provider of
 * AllFiltersPresenterInjector when Dagger injects the activity.
 */
package app.di.genericfilters.allfilters;

import co.valmera.app.ui.common.videostore.genericfilters.allfilters.AllFiltersActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllFiltersActivity_MembersInjector implements MembersInjector<AllFiltersActivity> {
  public final Provider<AllFiltersPresenterInjector<AllFiltersView>> presenterProvider;

  public AllFiltersActivity_MembersInjector(
      Provider<AllFiltersPresenterInjector<AllFiltersView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllFiltersActivity> create(
      Provider<AllFiltersPresenterInjector<AllFiltersView>> presenterProvider) {
    return new AllFiltersActivity_MembersInjector(presenterProvider);
  }

  /**
   * Throws NullPointerException for a null activity before any provider call. The presenter field
   * is set from another package, so it must be public, and each repeated call replaces it.
   */
  @Override
  public void injectMembers(AllFiltersActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
