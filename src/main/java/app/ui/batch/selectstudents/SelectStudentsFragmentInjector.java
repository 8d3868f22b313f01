/*
 * Dagger members injector for the student picker fragment. create wraps a provider of
 * select-students presenters, and each injectMembers call draws one presenter from it and assigns
 * it to the fragment's presenter field. A null fragment is rejected before the provider is
 * touched.
 */
package app.ui.batch.selectstudents;

import co.valmera.app.ui.tutor.createbatch.selectstudents.SelectStudentsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectStudentsFragmentInjector
    implements MembersInjector<SelectStudentsFragment> {
  public final Provider<SelectStudentsMvpPresenter<SelectStudentsMvpView>> presenterProvider;

  public SelectStudentsFragmentInjector(
      Provider<SelectStudentsMvpPresenter<SelectStudentsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectStudentsFragment> create(
          Provider<SelectStudentsMvpPresenter<SelectStudentsMvpView>> presenterProvider) {
    return new SelectStudentsFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectStudentsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether two fragments share a presenter
    // depends only on what the provider returns.
    instance.presenter = presenterProvider.get();
  }
}
