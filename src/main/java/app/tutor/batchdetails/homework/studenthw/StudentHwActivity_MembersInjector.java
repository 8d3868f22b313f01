/*
 * Gives a student homework activity its presenter by assigning the provider's result to the
 * activity's presenter field; create wraps the constructor.
 */
package app.tutor.batchdetails.homework.studenthw;

import co.valmera.app.ui.tutor.batchdetails.homework.studenthw.StudentHwActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentHwActivity_MembersInjector implements MembersInjector<StudentHwActivity> {
  public final Provider<StudentHwPresenterContract<StudentHwView>> presenterProvider;

  public StudentHwActivity_MembersInjector(
      Provider<StudentHwPresenterContract<StudentHwView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentHwActivity> create(
      Provider<StudentHwPresenterContract<StudentHwView>> presenterProvider) {
    return new StudentHwActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentHwActivity instance) {
    // A null target throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so sharing depends on its binding.
    instance.presenter = presenterProvider.get();
  }
}
