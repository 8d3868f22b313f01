/*
 * Fills the presenter field of a DeleteUserActivity from a provider, as a Dagger members injector.
 * Each injectMembers call asks the provider for a presenter, and create is a static shortcut to
 * the constructor.
 */
package app.ui.tutor.deleteuser;

import co.valmera.app.ui.tutor.deleteuser.DeleteUserActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteUserMembersInjector implements MembersInjector<DeleteUserActivity> {
  public final Provider<DeleteUserMvpPresenter<DeleteUserMvpView>> presenterProvider;

  public DeleteUserMembersInjector(
      Provider<DeleteUserMvpPresenter<DeleteUserMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeleteUserActivity instance) {
    // A null activity is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DeleteUserActivity> create(
      Provider<DeleteUserMvpPresenter<DeleteUserMvpView>> presenterProvider) {
    return new DeleteUserMembersInjector(presenterProvider);
  }
}
