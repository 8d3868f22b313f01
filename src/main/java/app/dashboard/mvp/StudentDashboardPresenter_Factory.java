/*
 * Dagger factory that creates a new StudentDashboardPresenter on every get call. It resolves the
 * data manager, scheduler provider and composite disposable from its providers, passes them to the
 * constructor and then applies member injection to the result. No instance is kept between calls,
 * and the static create method simply wraps the constructor.
 */
package app.dashboard.mvp;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StudentDashboardPresenter_Factory<V extends StudentDashboardMvpView>
    implements Factory<StudentDashboardPresenter<V>> {
  /**
   * Applied to each presenter after construction, so any injected fields are set before the
   * instance is returned.
   */
  public final MembersInjector<StudentDashboardPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public StudentDashboardPresenter_Factory(
      MembersInjector<StudentDashboardPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StudentDashboardPresenter<V> get() {
    // Each call resolves its own composite disposable from the provider; this factory does not
    // share one between presenters.
    return MembersInjectors.injectMembers(
        membersInjector,
        new StudentDashboardPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static generic entry point that lets the view type be inferred at the call site.
   */
  public static <V extends StudentDashboardMvpView> Factory<StudentDashboardPresenter<V>> create(
      MembersInjector<StudentDashboardPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StudentDashboardPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
