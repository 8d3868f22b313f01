/*
 * Supplies a FolderDetailActivity with its presenter through Dagger's MembersInjector contract.
 * The static create method wraps a presenter Provider, and each injectMembers call pulls one value
 * from that provider and stores it in the activity's presenter field.
 */
package app.freeresources.folderdetail;

import co.valmera.app.ui.common.freeresources.studymaterial.folderdetail.FolderDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderDetailActivityInjector implements MembersInjector<FolderDetailActivity> {

  public final Provider<FolderDetailMvpPresenter<FolderDetailMvpView>> presenterProvider;

  public FolderDetailActivityInjector(
      Provider<FolderDetailMvpPresenter<FolderDetailMvpView>> presenterProvider
  ) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FolderDetailActivity> create(
      Provider<FolderDetailMvpPresenter<FolderDetailMvpView>> presenterProvider
  ) {
    return new FolderDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FolderDetailActivity instance) {
    // A null target is rejected before the provider is touched, so no presenter is requested for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
