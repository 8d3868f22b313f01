/*
 * Supplies RecommendCoursePresenter objects to Dagger through the Factory interface. get()
 * constructs a presenter from the current values of the data manager, scheduler and disposables
 * providers. It then passes the presenter through the stored members injector, so both constructor
 * and field dependencies are set. No instance is cached, so each call yields a separate presenter.
 */
package app.di.recommendcourse;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link RecommendCoursePresenter}.
 */
public final class RecommendCoursePresenter_Factory<V extends RecommendCourseMvpView> implements Factory<RecommendCoursePresenter<V>> {
  public final MembersInjector<RecommendCoursePresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Keeps references to the providers only; nothing is resolved at construction time.
   */
  public RecommendCoursePresenter_Factory(
      MembersInjector<RecommendCoursePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * The provider order matches the constructor parameters. Member injection must follow
   * construction because it needs an existing object to work on.
   */
  @Override
  public RecommendCoursePresenter<V> get() {
    return MembersInjectors.injectMembers(membersInjector, new RecommendCoursePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }

  public static <V extends RecommendCourseMvpView> Factory<RecommendCoursePresenter<V>> create(
      MembersInjector<RecommendCoursePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new RecommendCoursePresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
