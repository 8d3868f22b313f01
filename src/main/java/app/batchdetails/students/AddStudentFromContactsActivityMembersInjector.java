/*
 * Dagger members injector that sets AddStudentFromContactsActivity's presenter field to whatever
 * its AddContactsPresenter<StudentView> provider returns. create only wraps the provider.
 * injectMembers throws NullPointerException for a null activity and asks the provider again on
 * every call.
 */
package app.batchdetails.students;

import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addfromcontacts.AddStudentFromContactsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStudentFromContactsActivityMembersInjector
    implements MembersInjector<AddStudentFromContactsActivity> {
  public final Provider<AddContactsPresenter<StudentView>> presenterProvider;

  public AddStudentFromContactsActivityMembersInjector(
      Provider<AddContactsPresenter<StudentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddStudentFromContactsActivity> create(
      Provider<AddContactsPresenter<StudentView>> presenterProvider) {
    return new AddStudentFromContactsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddStudentFromContactsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must be accessible from this package and typed to
    // accept AddContactsPresenter<StudentView>.
    instance.presenter = presenterProvider.get();
  }
}
