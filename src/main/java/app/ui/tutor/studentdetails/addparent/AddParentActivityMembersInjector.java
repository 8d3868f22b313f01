/*
 * Dagger members injector for AddParentFromContactsActivity. It assigns the activity's presenter
 * field from a provider of AddContactsPresenter bound to StudentView, a presenter type from the
 * batch details students package.
 */
package app.ui.tutor.studentdetails.addparent;

import co.valmera.app.ui.tutor.studentDetails.addparent.AddParentFromContactsActivity;

import app.batchdetails.students.AddContactsPresenter;
import app.batchdetails.students.StudentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddParentActivityMembersInjector implements MembersInjector<AddParentFromContactsActivity> {
  public final Provider<AddContactsPresenter<StudentView>> presenterProvider;

  public AddParentActivityMembersInjector(
      Provider<AddContactsPresenter<StudentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddParentFromContactsActivity> create(
      Provider<AddContactsPresenter<StudentView>> presenterProvider) {
    return new AddParentActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddParentFromContactsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must stay accessible from this package. The provider
    // is consulted again on each injection.
    instance.presenter = presenterProvider.get();
  }
}
