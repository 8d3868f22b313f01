/*
 * Dagger members injector that sets the presenter field of a StudentDetailsActivity, typed as
 * StudentDetailsPresenter for StudentDetailsView, from the provider given at construction.
 */
package app.ui.tutor.studentdetails;

import co.valmera.app.ui.tutor.studentDetails.StudentDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentDetailsActivityMembersInjector implements MembersInjector<StudentDetailsActivity> {
  public final Provider<StudentDetailsPresenter<StudentDetailsView>> presenterProvider;

  public StudentDetailsActivityMembersInjector(
      Provider<StudentDetailsPresenter<StudentDetailsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentDetailsActivity> create(
      Provider<StudentDetailsPresenter<StudentDetailsView>> presenterProvider) {
    return new StudentDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentDetailsActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is touched, so
    // no presenter is obtained for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
