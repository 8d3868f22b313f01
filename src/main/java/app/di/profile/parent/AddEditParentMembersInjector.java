/*
 * Fills the presenter field of an AddEditParentActivity with a value from the held ParentPresenter
 * provider; the static create method just forwards to the constructor.
 */
package app.di.profile.parent;

import co.valmera.app.ui.common.userprofile.editparent.AddEditParentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditParentMembersInjector implements MembersInjector<AddEditParentActivity> {
  public final Provider<ParentPresenter<ParentView>> presenterProvider;

  public AddEditParentMembersInjector(Provider<ParentPresenter<ParentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddEditParentActivity> create(
      Provider<ParentPresenter<ParentView>> presenterProvider) {
    return new AddEditParentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddEditParentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried once per injectMembers call, after the null check, so a null
    // activity never triggers a provider call.
    instance.presenter = presenterProvider.get();
  }
}
