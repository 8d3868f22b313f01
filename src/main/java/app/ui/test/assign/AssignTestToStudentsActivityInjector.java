/*
 * Dagger members injector for the assign-test activity. It holds a provider of assign-test
 * presenters, and each injectMembers call takes one presenter from it and stores it in the
 * activity's presenter field, throwing on a null activity.
 */
package app.ui.test.assign;

import co.valmera.app.ui.tutor.createtest.assignTest.AssignTestToStudentsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignTestToStudentsActivityInjector implements MembersInjector<AssignTestToStudentsActivity> {
  public final Provider<AssignTestMvpPresenter<AssignTestMvpView>> presenterProvider;

  public AssignTestToStudentsActivityInjector(
      Provider<AssignTestMvpPresenter<AssignTestMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssignTestToStudentsActivity> create(
          Provider<AssignTestMvpPresenter<AssignTestMvpView>> presenterProvider) {
    return new AssignTestToStudentsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssignTestToStudentsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider call per injection, so recreated activities get whatever the provider hands
    // out at that time.
    instance.presenter = presenterProvider.get();
  }
}
