/*
 * Fills the presenter field of a BatchResourceContract with a value from the held TeacherPresenter
 * provider; create just wraps the constructor.
 */
package app.di.profile.teacher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherMembersInjector implements MembersInjector<BatchResourceContract> {
  public final Provider<TeacherPresenter<TeacherView>> presenterProvider;

  public TeacherMembersInjector(Provider<TeacherPresenter<TeacherView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatchResourceContract> create(
      Provider<TeacherPresenter<TeacherView>> presenterProvider) {
    return new TeacherMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatchResourceContract instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted once per injectMembers call, so each instance gets whatever it
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }
}
