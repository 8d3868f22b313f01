/*
 * Sets the presenter field of a CourseContentFragment from presenterProvider. The fragment must be
 * injected before it touches its presenter.
 */
package app.ui.videostore.contentlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<CourseContentFragment> {
  public final Provider<ContentListPresenterContract<ContentListView>> presenterProvider;

  public PresenterMembersInjector(Provider<ContentListPresenterContract<ContentListView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseContentFragment> create(Provider<ContentListPresenterContract<ContentListView>> presenterProvider) {
    return new PresenterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseContentFragment instance) {
    // The null check runs first, so a null fragment never causes a provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
