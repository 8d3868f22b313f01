/*
 * Lets Dagger fill the presenter field of MultiItemSelectActivity with a presenter taken from the
 * stored provider.
 */
package app.category;

import co.valmera.app.ui.common.videostore.editCourse.subcategorySelection.MultiItemSelectActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiItemSelectActivity_MembersInjector implements MembersInjector<MultiItemSelectActivity> {
  public final Provider<CategoryContract<CategoryView>> presenterProvider;

  public MultiItemSelectActivity_MembersInjector(
      Provider<CategoryContract<CategoryView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MultiItemSelectActivity> create(
      Provider<CategoryContract<CategoryView>> presenterProvider) {
    return new MultiItemSelectActivity_MembersInjector(presenterProvider);
  }

  /**
   * A null activity fails fast with a NullPointerException before the provider is touched. The
   * activity sits in another package, so its presenter field must be public for this assignment to
   * compile.
   */
  @Override
  public void injectMembers(MultiItemSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
