/*
 * Creates StudentListPresenterImpl instances for dependency injection. On each get() it takes a
 * value from each of the three providers and constructs the presenter with them. It then passes
 * the presenter through the members injector and returns it, so member injection always follows
 * construction.
 */
package app.fees.studentlist;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a presenter from the three providers, then runs the members injector on it through MembersInjectors.a.
 */
public final class StudentListPresenterFactory<V extends StudentListView>
    implements Factory<StudentListPresenterImpl<V>> {
  /**
   * Runs on every new presenter after the constructor and before get() returns it.
   */
  public final MembersInjector<StudentListPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposableProvider;

  public StudentListPresenterFactory(
      MembersInjector<StudentListPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public StudentListPresenterImpl<V> get() {
    // No instance is cached, so repeated calls yield separate presenters, each with its own paging
    // state.
    return MembersInjectors.injectMembers(
        membersInjector,
        new StudentListPresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            disposableProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same four arguments.
   */
  public static <V extends StudentListView> Factory<StudentListPresenterImpl<V>> create(
      MembersInjector<StudentListPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new StudentListPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
