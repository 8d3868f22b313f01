package app.fees.studentlist;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a presenter from the three providers, then runs the members injector on it through c_2.a.
 */
public final class StudentListPresenterFactory<V extends StudentListView>
    implements b_2<StudentListPresenterImpl<V>> {
  public final MembersInjector<StudentListPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a_2> disposableProvider;

  public StudentListPresenterFactory(
      MembersInjector<StudentListPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public StudentListPresenterImpl<V> get() {
    // Each get() makes a new presenter with fresh dependency values.
    return c_2.a(
        membersInjector,
        new StudentListPresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            disposableProvider.get()));
  }

  public static <V extends StudentListView> b_2<StudentListPresenterImpl<V>> create(
      MembersInjector<StudentListPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> disposableProvider) {
    return new StudentListPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
