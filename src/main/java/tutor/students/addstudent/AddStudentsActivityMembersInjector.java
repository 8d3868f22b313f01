/*
 * Dagger members injector that sets AddStudentsActivity's presenter field to the
 * StudentsPresenter<StudentsView> its provider returns. injectMembers throws NullPointerException
 * for a null activity and asks the provider again on every call, so whether instances are shared
 * depends on how that provider is scoped.
 */
package tutor.students.addstudent;

import co.valmera.app.ui.tutor.batchdetails.students.addstudent.AddStudentsActivity;

import tutor.students.StudentsPresenter;
import tutor.students.StudentsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStudentsActivityMembersInjector implements MembersInjector<AddStudentsActivity> {
  public final Provider<StudentsPresenter<StudentsView>> presenterProvider;

  public AddStudentsActivityMembersInjector(
      Provider<StudentsPresenter<StudentsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddStudentsActivity> create(
      Provider<StudentsPresenter<StudentsView>> presenterProvider) {
    return new AddStudentsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddStudentsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
