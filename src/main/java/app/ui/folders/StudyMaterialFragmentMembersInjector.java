/*
 * Injects a folders presenter into a StudyMaterialFragment by setting the fragment's presenter
 * field from the provider.
 */
package app.ui.folders;

import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyMaterialFragmentMembersInjector implements MembersInjector<StudyMaterialFragment> {
  public final Provider<FoldersMvpPresenter<FoldersMvpView>> presenterProvider;

  public StudyMaterialFragmentMembersInjector(
      Provider<FoldersMvpPresenter<FoldersMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudyMaterialFragment> create(
      Provider<FoldersMvpPresenter<FoldersMvpView>> presenterProvider) {
    return new StudyMaterialFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudyMaterialFragment instance) {
    // A null target is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried once for each injection.
    instance.presenter = presenterProvider.get();
  }
}
