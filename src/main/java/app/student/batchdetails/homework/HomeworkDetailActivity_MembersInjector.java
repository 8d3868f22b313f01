/*
 * Injects a presenter into a StudentHomeworkDetailActivity by taking one from the supplied
 * provider and assigning it to the activity's presenter field. The static create method is a
 * shortcut for the constructor.
 */
package app.student.batchdetails.homework;

import co.valmera.app.ui.student.batchdetails.homework.StudentHomeworkDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkDetailActivity_MembersInjector implements MembersInjector<StudentHomeworkDetailActivity> {
  public final Provider<HomeworkDetailMvpPresenter<HomeworkDetailMvpView>> presenterProvider;

  public HomeworkDetailActivity_MembersInjector(
      Provider<HomeworkDetailMvpPresenter<HomeworkDetailMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentHomeworkDetailActivity> create(
      Provider<HomeworkDetailMvpPresenter<HomeworkDetailMvpView>> presenterProvider) {
    return new HomeworkDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentHomeworkDetailActivity instance) {
    // A null activity is rejected before any provider call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so sharing depends on the provider.
    instance.presenter = presenterProvider.get();
  }
}
