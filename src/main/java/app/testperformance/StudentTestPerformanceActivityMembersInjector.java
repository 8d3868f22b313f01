/*
 * Dagger members injector for the student test performance activity: it assigns the activity's
 * presenter field a TestStatsPresenter typed on TestStatsView, taken from the provider on each
 * injectMembers call; create wraps the constructor.
 */
package app.testperformance;

import co.valmera.app.ui.student.testdetails.StudentTestPerformanceActivity;

import app.ui.tutor.teststats.TestStatsPresenter;
import app.ui.tutor.teststats.TestStatsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentTestPerformanceActivityMembersInjector
    implements MembersInjector<StudentTestPerformanceActivity> {
  public final Provider<TestStatsPresenter<TestStatsView>> presenterProvider;

  public StudentTestPerformanceActivityMembersInjector(
      Provider<TestStatsPresenter<TestStatsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentTestPerformanceActivity> create(
      Provider<TestStatsPresenter<TestStatsView>> presenterProvider) {
    return new StudentTestPerformanceActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentTestPerformanceActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked, so no
    // presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
