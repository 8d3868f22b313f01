/*
 * Fills the presenter field of a CourseListingActivity from courseListingProvider. Until
 * injectMembers has run on the activity, that field holds whatever it held before.
 */
package app.ui.videostore.courseListing.di;

import co.valmera.app.ui.common.videostore.courseListing.CourseListingActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListingActivityMembersInjector implements MembersInjector<CourseListingActivity> {
  public final Provider<CourseListingPresenterContract<CourseListingView>> courseListingProvider;

  public CourseListingActivityMembersInjector(Provider<CourseListingPresenterContract<CourseListingView>> courseListingProvider) {
    this.courseListingProvider = courseListingProvider;
  }

  public static MembersInjector<CourseListingActivity> create(Provider<CourseListingPresenterContract<CourseListingView>> courseListingProvider) {
    return new CourseListingActivityMembersInjector(courseListingProvider);
  }

  /**
   * Every call asks the provider again. A repeated injection on one activity replaces its
   * presenter with the new result.
   */
  @Override
  public void injectMembers(CourseListingActivity instance) {
    // Null instances are refused with a NullPointerException before any provider access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = courseListingProvider.get();
  }
}
