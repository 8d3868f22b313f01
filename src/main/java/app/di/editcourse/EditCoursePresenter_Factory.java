/*
 * Creates EditCoursePresenter instances for Dagger from three dependency providers plus a members
 * injector. get() builds a new presenter on every call and does no caching of its own.
 */
package app.di.editcourse;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link EditCoursePresenter}.
 */
public final class EditCoursePresenter_Factory<V extends EditCourseMvpView> implements Factory<EditCoursePresenter<V>> {
  public final MembersInjector<EditCoursePresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Stores the four collaborators as given, with no null checks, so a missing provider surfaces
   * only when get() is called.
   */
  public EditCoursePresenter_Factory(MembersInjector<EditCoursePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Dependencies are fetched in the order data manager, scheduler provider, disposables, and the
   * presenter is constructed. Only then does the members injector fill its fields, and the same
   * instance is returned.
   */
  @Override
  public EditCoursePresenter<V> get() {
    return MembersInjectors.injectMembers(membersInjector, new EditCoursePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }

  public static <V extends EditCourseMvpView> Factory<EditCoursePresenter<V>> create(
      MembersInjector<EditCoursePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new EditCoursePresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
