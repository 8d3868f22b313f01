/*
 * Fills the presenter field of a BatchStudentContract with a value from the held StudentPresenter
 * provider; create only forwards to the constructor.
 */
package app.di.profile.student;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentMembersInjector implements MembersInjector<BatchStudentContract> {
  public final Provider<StudentPresenter<StudentView>> presenterProvider;

  public StudentMembersInjector(Provider<StudentPresenter<StudentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatchStudentContract> create(
      Provider<StudentPresenter<StudentView>> presenterProvider) {
    return new StudentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatchStudentContract instance) {
    if (instance == null) {
      // A null target fails here, with an explicit message, before the provider is asked for
      // anything.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
