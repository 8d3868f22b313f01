/*
 * Injects the presenter field of CourseDetailActivity, asking the stored provider for a
 * CourseOverviewMvpPresenter each time injectMembers runs.
 */
package app.di.coursedetail;

import co.valmera.app.ui.common.videostore.coursedetail.CourseDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailActivity_MembersInjector implements MembersInjector<CourseDetailActivity> {
  public final Provider<CourseOverviewMvpPresenter<CourseOverviewMvpView>> presenterProvider;

  public CourseDetailActivity_MembersInjector(
      Provider<CourseOverviewMvpPresenter<CourseOverviewMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseDetailActivity> create(
      Provider<CourseOverviewMvpPresenter<CourseOverviewMvpView>> presenterProvider) {
    return new CourseDetailActivity_MembersInjector(presenterProvider);
  }

  /**
   * Rejects a null activity with a NullPointerException before calling the provider. The field is
   * written from another package, so it has to be public, and every call overwrites it with a new
   * provider result.
   */
  @Override
  public void injectMembers(CourseDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
