/*
 * Dagger factory that builds a StudentAttendancePresenter. get() draws the data manager, scheduler
 * provider and composite disposable from their providers, constructs a new presenter with them,
 * then hands it to the members injector before returning it. Each get() call yields a separate
 * presenter; create only wraps the four providers. The cast restores the generic type that
 * MembersInjectors.injectMembers returns.
 */
package app.student.attendance.inject;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StudentAttendancePresenter_Factory<V extends StudentAttendanceView> implements Factory<StudentAttendancePresenter<V>> {
  public final MembersInjector<StudentAttendancePresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public StudentAttendancePresenter_Factory(
      MembersInjector<StudentAttendancePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StudentAttendancePresenter<V> get() {
    // Providers are queried in constructor-parameter order, and member injection runs only after
    // construction has finished.
    return (StudentAttendancePresenter<V>)
        MembersInjectors.injectMembers(
            membersInjector,
            new StudentAttendancePresenter<V>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends StudentAttendanceView> Factory<StudentAttendancePresenter<V>> create(
      MembersInjector<StudentAttendancePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // V is inferred at the call site, so one factory class serves any StudentAttendanceView
    // subtype.
    return new StudentAttendancePresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
