/*
 * Fills the presenter field of an EditStudentParentActivity from a provider, as a Dagger members
 * injector. Each injectMembers call asks the provider for a presenter, so whether activities share
 * one depends on that provider's scope. create is a static shortcut to the constructor.
 */
package app.ui.tutor.editstudentparent;

import co.valmera.app.ui.tutor.editstudentparent.EditStudentParentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditStudentParentMembersInjector implements MembersInjector<EditStudentParentActivity> {
  public final Provider<EditStudentParentMvpPresenter<EditStudentParentMvpView>> presenterProvider;

  public EditStudentParentMembersInjector(
      Provider<EditStudentParentMvpPresenter<EditStudentParentMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditStudentParentActivity instance) {
    // A null activity is rejected before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<EditStudentParentActivity> create(
      Provider<EditStudentParentMvpPresenter<EditStudentParentMvpView>> presenterProvider) {
    return new EditStudentParentMembersInjector(presenterProvider);
  }
}
