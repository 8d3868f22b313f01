/*
 * Dagger members injector that fills StudentsFragment's presenter field from a provider of
 * StudentsPresenter<StudentsView>. A null fragment makes injectMembers throw NullPointerException
 * before the provider is used, and each injection asks the provider again.
 */
package tutor.students;

import co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentsFragmentMembersInjector implements MembersInjector<StudentsFragment> {
  public final Provider<StudentsPresenter<StudentsView>> presenterProvider;

  public StudentsFragmentMembersInjector(
      Provider<StudentsPresenter<StudentsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentsFragment> create(
      Provider<StudentsPresenter<StudentsView>> presenterProvider) {
    return new StudentsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
