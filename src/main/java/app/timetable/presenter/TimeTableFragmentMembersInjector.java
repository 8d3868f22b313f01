/*
 * Sets a timetable fragment's presenter field through Dagger's MembersInjector contract. Each
 * injectMembers call takes one presenter from the provider held since create.
 */
package app.timetable.presenter;

import co.valmera.app.ui.tutor.home.timetable.list.TimeTableFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeTableFragmentMembersInjector implements MembersInjector<TimeTableFragment> {
  public final Provider<TimetableView<TimetableMvpView>> presenterProvider;

  public TimeTableFragmentMembersInjector(Provider<TimetableView<TimetableMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimeTableFragment> create(Provider<TimetableView<TimetableMvpView>> presenterProvider) {
    return new TimeTableFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimeTableFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
