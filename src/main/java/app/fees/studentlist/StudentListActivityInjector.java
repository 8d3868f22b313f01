/*
 * Supplies a StudentListActivity's presenter field from a provider of StudentListPresenter. create
 * wraps the provider in a new injector; injectMembers throws NullPointerException for a null
 * activity and otherwise assigns a presenter obtained from the provider.
 */
package app.fees.studentlist;

import co.valmera.app.ui.tutor.feemanagement.feerecord.studentlist.StudentListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentListActivityInjector implements MembersInjector<StudentListActivity> {
  public final Provider<StudentListPresenter<StudentListView>> presenterProvider;

  public StudentListActivityInjector(
      Provider<StudentListPresenter<StudentListView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentListActivity> create(
      Provider<StudentListPresenter<StudentListView>> presenterProvider) {
    return new StudentListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether a presenter is shared depends on the provider it
    // was given.
    instance.presenter = presenterProvider.get();
  }
}
