/*
 * Sets the presenter field of a CategoryListingActivity from categoryListingProvider. The
 * activity's presenter is only available after injectMembers has run on it.
 */
package app.ui.videostore.categoryListing.di;

import co.valmera.app.ui.common.videostore.categoryListing.CategoryListingActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryListingActivityMembersInjector implements MembersInjector<CategoryListingActivity> {
  public final Provider<CategoryListingPresenterContract<CategoryListingView>> categoryListingProvider;

  public CategoryListingActivityMembersInjector(Provider<CategoryListingPresenterContract<CategoryListingView>> categoryListingProvider) {
    this.categoryListingProvider = categoryListingProvider;
  }

  public static MembersInjector<CategoryListingActivity> create(Provider<CategoryListingPresenterContract<CategoryListingView>> categoryListingProvider) {
    return new CategoryListingActivityMembersInjector(categoryListingProvider);
  }

  /**
   * Each call assigns whatever the provider returns at that moment. Injecting the same activity
   * twice therefore overwrites its presenter with a second provider result.
   */
  @Override
  public void injectMembers(CategoryListingActivity instance) {
    // A null instance is rejected before the provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = categoryListingProvider.get();
  }
}
