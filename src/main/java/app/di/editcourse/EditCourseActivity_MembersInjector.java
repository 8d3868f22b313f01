/*
 * Injects the presenter field of EditCourseActivity from a provider of EditCourseMvpPresenter, for
 * Dagger to use when the activity is set up.
 */
package app.di.editcourse;

import co.valmera.app.ui.common.videostore.editCourse.EditCourseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCourseActivity_MembersInjector implements MembersInjector<EditCourseActivity> {
  public final Provider<EditCourseMvpPresenter<EditCourseMvpView>> presenterProvider;

  public EditCourseActivity_MembersInjector(
      Provider<EditCourseMvpPresenter<EditCourseMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCourseActivity> create(
      Provider<EditCourseMvpPresenter<EditCourseMvpView>> presenterProvider) {
    return new EditCourseActivity_MembersInjector(presenterProvider);
  }

  /**
   * A null activity causes a NullPointerException. Otherwise the provider is called once and its
   * result replaces whatever presenter the field held. That field must be public, since the
   * activity lives in another package.
   */
  @Override
  public void injectMembers(EditCourseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
