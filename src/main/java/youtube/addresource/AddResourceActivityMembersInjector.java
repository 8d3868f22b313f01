/*
 * Fills the presenter field of an add-resource activity from a provider, as a Dagger members
 * injector. create wraps the provider. injectMembers throws NullPointerException on a null
 * activity. Otherwise it asks the provider for a presenter on each call, so whether activities
 * share one depends on how the provider is scoped.
 */
package youtube.addresource;

import co.valmera.app.ui.tutor.batchdetails.resources.addresource.AddResourceActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddResourceActivityMembersInjector implements MembersInjector<AddResourceActivity> {
  public final Provider<AddResourcePresenter<AddResourceView>> presenterProvider;

  public AddResourceActivityMembersInjector(
      Provider<AddResourcePresenter<AddResourceView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddResourceActivity> create(
      Provider<AddResourcePresenter<AddResourceView>> presenterProvider) {
    return new AddResourceActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddResourceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
