/*
 * Sets the presenter field of a CreateMessageActivity from a Provider of CreateMessagePresenter
 * typed to CreateMessageView; a null target throws NullPointerException.
 */
package app.composemessage;

import co.valmera.app.ui.tutor.composemessage.CreateMessageActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMessageActivity_MembersInjector
    implements MembersInjector<CreateMessageActivity> {

  public final Provider<CreateMessagePresenter<CreateMessageView>> presenterProvider;

  public CreateMessageActivity_MembersInjector(
      Provider<CreateMessagePresenter<CreateMessageView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateMessageActivity> create(
      Provider<CreateMessagePresenter<CreateMessageView>> presenterProvider) {
    return new CreateMessageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateMessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new value is taken from the provider on every injection, so repeated injection may replace
    // the presenter.
    instance.presenter = presenterProvider.get();
  }
}
