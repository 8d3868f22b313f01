/*
 * Sets the presenter field of CourseSetupActivity from the stored OnlineCoursesPresenter provider
 * whenever Dagger injects that activity.
 */
package app.di.coursedetail.setup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSetupActivity_MembersInjector implements MembersInjector<CourseSetupActivity> {
  public final Provider<OnlineCoursesPresenter<OnlineCoursesView>> presenterProvider;

  public CourseSetupActivity_MembersInjector(
      Provider<OnlineCoursesPresenter<OnlineCoursesView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseSetupActivity> create(
      Provider<OnlineCoursesPresenter<OnlineCoursesView>> presenterProvider) {
    return new CourseSetupActivity_MembersInjector(presenterProvider);
  }

  /**
   * Null input throws before the provider is used. The activity shares this package, so
   * package-private access to presenter is enough here.
   */
  @Override
  public void injectMembers(CourseSetupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
