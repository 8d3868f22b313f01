/*
 * Dagger members injector that assigns the presenter field of a StudentAttendanceFragment. create
 * only wraps the provider; injectMembers throws a NullPointerException for a null fragment and
 * otherwise calls get() once per injection, so the provider's scoping decides whether fragments
 * share one presenter.
 */
package app.student.attendance.inject;

import co.valmera.app.ui.student.attendance.StudentAttendanceFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentAttendanceFragment_MembersInjector implements MembersInjector<StudentAttendanceFragment> {
  public final Provider<StudentAttendanceMvp<StudentAttendanceView>> presenterProvider;

  public StudentAttendanceFragment_MembersInjector(
      Provider<StudentAttendanceMvp<StudentAttendanceView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentAttendanceFragment> create(
      Provider<StudentAttendanceMvp<StudentAttendanceView>> presenterProvider) {
    return new StudentAttendanceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentAttendanceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
