/*
 * Dagger factory that builds a new AttendancePresenter on each get. It pulls a DataManager,
 * SchedulerProvider and CompositeDisposable from their providers and passes them to the
 * constructor. It then runs the new presenter through MembersInjectors.injectMembers with the
 * stored members injector and returns it. V is carried through, so one factory class serves any
 * AttendanceMvpView subtype; create is a static form of the constructor.
 */
package app.attendance.mark;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AttendancePresenterFactory<V extends AttendanceMvpView> implements Factory<AttendancePresenter<V>> {
  /**
   * Applied after construction to fill any injected fields or methods of the presenter.
   */
  public final MembersInjector<AttendancePresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public AttendancePresenterFactory(
      MembersInjector<AttendancePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AttendancePresenter<V> get() {
    // No instance is cached: each call asks every provider again and builds a fresh presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AttendancePresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends AttendanceMvpView> Factory<AttendancePresenter<V>> create(
      MembersInjector<AttendancePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AttendancePresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
