/*
 * Dagger factory that builds a new attendance presenter on each get. It pulls a data manager, a
 * scheduler provider and a composite disposable from their providers and calls the injecting
 * constructor. It then runs the members injector on the new object before returning it. create is
 * a static shortcut to the constructor, and the four providers are kept for every later call.
 */
package app.attendance;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AttendancePresenterFactory<V extends AttendanceMvpView>
    implements Factory<AttendancePresenter<V>> {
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
    // A new presenter is built on every call, and each provider is asked once per call.
    AttendancePresenter<V> presenter = new AttendancePresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
    // Members injection runs after construction, so injected fields are set only once the
    // constructor has finished.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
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
