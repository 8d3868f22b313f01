/*
 * Sets the presenter field of an AddContactManuallyActivity to a value taken from a Provider of
 * AddContactsPresenter typed to StudentView.
 */
package app.batchdetails.students.addmanually;

import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addmanually.AddContactManuallyActivity;

import app.batchdetails.students.AddContactsPresenter;
import app.batchdetails.students.StudentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContactManuallyActivity_MembersInjector
    implements MembersInjector<AddContactManuallyActivity> {

  public final Provider<AddContactsPresenter<StudentView>> presenterProvider;

  public AddContactManuallyActivity_MembersInjector(
      Provider<AddContactsPresenter<StudentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddContactManuallyActivity> create(
      Provider<AddContactsPresenter<StudentView>> presenterProvider) {
    return new AddContactManuallyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddContactManuallyActivity instance) {
    // A null target fails at once with NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so injecting the same activity twice can assign a
    // different presenter.
    instance.presenter = presenterProvider.get();
  }
}
