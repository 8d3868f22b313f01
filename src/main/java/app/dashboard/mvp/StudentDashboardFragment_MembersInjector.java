/*
 * Dagger members injector that sets the presenter field of StudentDashboardFragment from a
 * provider. The field is typed against the dashboard presenter and view interfaces, not the
 * concrete presenter class. Callers obtain it through create and then call injectMembers once per
 * fragment instance.
 */
package app.dashboard.mvp;

import co.valmera.app.ui.student.dashboard.StudentDashboardFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentDashboardFragment_MembersInjector
    implements MembersInjector<StudentDashboardFragment> {
  /**
   * Provider bound to the dashboard presenter contract with the base dashboard view type.
   */
  public final Provider<StudentDashboardMvpPresenter<StudentDashboardMvpView>>
      studentDashboardPresenterProvider;

  public StudentDashboardFragment_MembersInjector(
      Provider<StudentDashboardMvpPresenter<StudentDashboardMvpView>>
          studentDashboardPresenterProvider) {
    this.studentDashboardPresenterProvider = studentDashboardPresenterProvider;
  }

  public static MembersInjector<StudentDashboardFragment> create(
      Provider<StudentDashboardMvpPresenter<StudentDashboardMvpView>>
          studentDashboardPresenterProvider) {
    return new StudentDashboardFragment_MembersInjector(studentDashboardPresenterProvider);
  }

  @Override
  public void injectMembers(StudentDashboardFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider call per injection; a second injection replaces the field with whatever the
    // provider returns then.
    instance.presenter = studentDashboardPresenterProvider.get();
  }
}
