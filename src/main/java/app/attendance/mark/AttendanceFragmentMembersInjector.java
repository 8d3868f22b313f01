/*
 * Fills the presenter field of an AttendanceFragment as a Dagger members injector. create is a
 * static form of the constructor, and injectMembers rejects a null fragment with a
 * NullPointerException before the provider is called.
 */
package app.attendance.mark;

import co.valmera.app.ui.tutor.attendance.viewmark.AttendanceFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceFragmentMembersInjector implements MembersInjector<AttendanceFragment> {
  public final Provider<AttendanceMvpPresenter<AttendanceMvpView>> presenterProvider;

  public AttendanceFragmentMembersInjector(
      Provider<AttendanceMvpPresenter<AttendanceMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttendanceFragment> create(
      Provider<AttendanceMvpPresenter<AttendanceMvpView>> presenterProvider) {
    return new AttendanceFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttendanceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so its scope decides whether separate fragments get
    // the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
