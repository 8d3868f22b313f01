/*
 * Sets the presenter field of a CreateGroupActivity from a CreateGroupMvpPresenter Provider,
 * calling get() once each time injectMembers runs. create is an equivalent static entry point.
 */
package app.chatV2.createGroup;

import co.valmera.app.ui.common.chatV2.createGroup.CreateGroupActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupActivityMembersInjector implements MembersInjector<CreateGroupActivity> {
  public final Provider<CreateGroupMvpPresenter<CreateGroupMvpView>> provider;

  public CreateGroupActivityMembersInjector(
      Provider<CreateGroupMvpPresenter<CreateGroupMvpView>> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CreateGroupActivity> create(
      Provider<CreateGroupMvpPresenter<CreateGroupMvpView>> provider) {
    return new CreateGroupActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(CreateGroupActivity instance) {
    // Rejects a null activity with a NullPointerException before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
