/*
 * Dagger members injector that fills the presenter field of a ResourcesFragment from its provider.
 * create only wraps the provider. injectMembers throws NullPointerException for a null fragment
 * and otherwise asks the provider for a presenter on each run.
 */
package app.tutor.batchdetails.resources;

import co.valmera.app.ui.tutor.batchdetails.resources.ResourcesFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourcesFragmentMembersInjector implements MembersInjector<ResourcesFragment> {
  public final Provider<ResourcesPresenter<ResourcesView>> presenterProvider;

  public ResourcesFragmentMembersInjector(
      Provider<ResourcesPresenter<ResourcesView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResourcesFragment> create(
      Provider<ResourcesPresenter<ResourcesView>> presenterProvider) {
    return new ResourcesFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResourcesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
