/*
 * Supplies CourseOverviewPresenter objects to Dagger under the Factory interface. get() creates a
 * new presenter on each call from the data manager, scheduler provider and disposables providers.
 * It then hands the presenter to the members injector, so field injection is complete before the
 * caller sees it. create builds the same factory as the constructor while letting the view type V
 * be inferred.
 */
package app.di.coursedetail;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link CourseOverviewPresenter}.
 */
public final class CoursePresenter_Factory<V extends CourseOverviewMvpView> implements Factory<CourseOverviewPresenter<V>> {
  public final MembersInjector<CourseOverviewPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposablesProvider;

  public CoursePresenter_Factory(
      MembersInjector<CourseOverviewPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * The providers are queried in constructor argument order, once each per call. If any provider
   * throws, no presenter is returned and the members injector never runs.
   */
  @Override
  public CourseOverviewPresenter<V> get() {
    return MembersInjectors.injectMembers(membersInjector, new CourseOverviewPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }

  public static <V extends CourseOverviewMvpView> Factory<CourseOverviewPresenter<V>> create(
      MembersInjector<CourseOverviewPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new CoursePresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
