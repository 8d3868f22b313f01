/*
 * Dagger members injector that sets the presenter field of StudentHomeActivity. The field receives
 * a HomePresenter from the session package, bound to its HomeView type rather than to a
 * student-specific contract. create builds the injector, and injectMembers is called per activity
 * instance.
 */
package app.home.di;

import co.valmera.app.ui.student.home.StudentHomeActivity;

import app.startup.session.HomePresenter;
import app.startup.session.HomeView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentHomeActivity_MembersInjector
    implements MembersInjector<StudentHomeActivity> {
  public final Provider<HomePresenter<HomeView>> homePresenterProvider;

  public StudentHomeActivity_MembersInjector(
      Provider<HomePresenter<HomeView>> homePresenterProvider) {
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<StudentHomeActivity> create(
      Provider<HomePresenter<HomeView>> homePresenterProvider) {
    return new StudentHomeActivity_MembersInjector(homePresenterProvider);
  }

  @Override
  public void injectMembers(StudentHomeActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider call per injection; a repeated injection replaces the field with the provider's
    // current result.
    instance.presenter = homePresenterProvider.get();
  }
}
