/*
 * Supplies a NewFolderActivity with its presenter through Dagger's MembersInjector contract. Each
 * injectMembers call asks the wrapped provider for one presenter and assigns it to the activity's
 * presenter field.
 */
package app.freeresources.newfolder;

import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFolderActivityInjector implements MembersInjector<NewFolderActivity> {

  public final Provider<NewFolderMvpPresenter<NewFolderMvpView>> presenterProvider;

  public NewFolderActivityInjector(
      Provider<NewFolderMvpPresenter<NewFolderMvpView>> presenterProvider
  ) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewFolderActivity> create(
      Provider<NewFolderMvpPresenter<NewFolderMvpView>> presenterProvider
  ) {
    return new NewFolderActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewFolderActivity instance) {
    // A null activity fails fast with a NullPointerException, and the provider is never called for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
