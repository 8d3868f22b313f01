/*
 * Produces OnlineCoursesPresenterImpl instances for Dagger. Every get() call constructs a new
 * presenter, passing it one value each from the data manager, scheduler and disposables providers.
 * It then applies the stored members injector before returning the object. Because the factory
 * holds providers rather than values, each presenter may receive new or shared dependencies,
 * depending on how they are bound.
 */
package app.di.coursedetail.setup;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link OnlineCoursesPresenterImpl}.
 */
public final class CourseSetupPresenter_Factory<V extends OnlineCoursesView> implements Factory<OnlineCoursesPresenterImpl<V>> {
  public final MembersInjector<OnlineCoursesPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposablesProvider;

  public CourseSetupPresenter_Factory(
      MembersInjector<OnlineCoursesPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Construction comes first and member injection second, so the presenter constructor cannot rely
   * on injected fields. The returned object is the one just built.
   */
  @Override
  public OnlineCoursesPresenterImpl<V> get() {
    return MembersInjectors.injectMembers(membersInjector, new OnlineCoursesPresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; as a generic method it lets callers bind V
   * without spelling it out.
   */
  public static <V extends OnlineCoursesView> Factory<OnlineCoursesPresenterImpl<V>> create(
      MembersInjector<OnlineCoursesPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new CourseSetupPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
