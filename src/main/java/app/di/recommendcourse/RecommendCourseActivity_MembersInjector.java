/*
 * Injects the presenter field of RecommendCourseActivity using the stored provider of
 * RecommendCourseMvpPresenter.
 */
package app.di.recommendcourse;

import co.valmera.app.ui.common.videostore.recommendCourse.RecommendCourseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendCourseActivity_MembersInjector implements MembersInjector<RecommendCourseActivity> {
  public final Provider<RecommendCourseMvpPresenter<RecommendCourseMvpView>> presenterProvider;

  /**
   * Keeps the provider unresolved; no presenter is fetched until injectMembers is called.
   */
  public RecommendCourseActivity_MembersInjector(
      Provider<RecommendCourseMvpPresenter<RecommendCourseMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendCourseActivity> create(
      Provider<RecommendCourseMvpPresenter<RecommendCourseMvpView>> presenterProvider) {
    return new RecommendCourseActivity_MembersInjector(presenterProvider);
  }

  /**
   * Null activities are rejected with a NullPointerException. Otherwise one provider call supplies
   * the presenter, written to a field that must be public because the activity is in another
   * package.
   */
  @Override
  public void injectMembers(RecommendCourseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
