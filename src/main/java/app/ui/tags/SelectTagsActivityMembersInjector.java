/*
 * Injects a tag presenter into a SelectTagsActivity by setting the activity's presenter field from
 * the provider.
 */
package app.ui.tags;

import co.valmera.app.ui.common.freeresources.selecttags.SelectTagsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTagsActivityMembersInjector implements MembersInjector<SelectTagsActivity> {
  public final Provider<AddTagMvpPresenter<AddTagMvpView>> presenterProvider;

  public SelectTagsActivityMembersInjector(
      Provider<AddTagMvpPresenter<AddTagMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectTagsActivity> create(
      Provider<AddTagMvpPresenter<AddTagMvpView>> presenterProvider) {
    return new SelectTagsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectTagsActivity instance) {
    // A null target fails before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried once for each injection.
    instance.presenter = presenterProvider.get();
  }
}
