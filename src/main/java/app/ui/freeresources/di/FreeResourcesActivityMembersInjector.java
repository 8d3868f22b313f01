/*
 * Gives an existing FreeResourcesActivity its presenter by assigning the value from the held
 * provider on every injectMembers call. The static create method only wraps the constructor.
 */
package app.ui.freeresources.di;

import co.valmera.app.ui.common.freeresources.FreeResourcesActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeResourcesActivityMembersInjector implements MembersInjector<FreeResourcesActivity> {
  public final Provider<FreeResourcesMvpPresenter<FreeResourcesView>> presenterProvider;

  public FreeResourcesActivityMembersInjector(
          Provider<FreeResourcesMvpPresenter<FreeResourcesView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FreeResourcesActivity> create(
          Provider<FreeResourcesMvpPresenter<FreeResourcesView>> presenterProvider) {
    return new FreeResourcesActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FreeResourcesActivity instance) {
    // Null targets throw NullPointerException before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites whatever presenter the field held. Whether it is new or shared is decided by the
    // provider.
    instance.presenter = presenterProvider.get();
  }
}
