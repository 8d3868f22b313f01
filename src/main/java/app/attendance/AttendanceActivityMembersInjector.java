/*
 * Dagger members injector that fills the presenter field of an attendance activity from a
 * provider; create wraps the constructor, and each injectMembers call asks the provider for a
 * presenter and assigns it.
 */
package app.attendance;

import co.valmera.app.ui.tutor.attendance.AttendanceActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceActivityMembersInjector implements MembersInjector<AttendanceActivity> {
  public final Provider<AttendanceMvpPresenter<AttendanceMvpView>> presenterProvider;

  public AttendanceActivityMembersInjector(Provider<AttendanceMvpPresenter<AttendanceMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttendanceActivity> create(Provider<AttendanceMvpPresenter<AttendanceMvpView>> presenterProvider) {
    return new AttendanceActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttendanceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so whether activities share a presenter depends on
    // that provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
