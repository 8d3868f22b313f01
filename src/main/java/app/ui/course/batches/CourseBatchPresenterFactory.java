package app.ui.course.batches;

import app.data.DataManager;
import app.client.core.utils.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a new CourseBatchPresenterImpl on each get() call, taking fresh dependencies from the
 * providers.
 */
public final class CourseBatchPresenterFactory<V extends CourseBatchView>
        implements b_2<CourseBatchPresenterImpl<V>> {
  public final MembersInjector<CourseBatchPresenterImpl<V>> membersInjector;
  public final Provider<DataManager> dataManagerProvider;
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<a_2> compositeDisposableProvider;
  public CourseBatchPresenterFactory(
      MembersInjector<CourseBatchPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> compositeDisposableProvider){
      this.membersInjector = membersInjector;
      this.dataManagerProvider = dataManagerProvider;
      this.schedulerProvider = schedulerProvider;
      this.compositeDisposableProvider = compositeDisposableProvider;
      }
      @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public CourseBatchPresenterImpl<V> get() {
    // Raw construction, so the unchecked suppression above is what silences the generic warning on
    // this assignment.
    CourseBatchPresenterImpl<V>instance = new CourseBatchPresenterImpl(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
    c_2.a(membersInjector, instance);
    return instance;
  }
  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static <V extends CourseBatchView> b_2<CourseBatchPresenterImpl<V>> create(
      MembersInjector<CourseBatchPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> compositeDisposableProvider) {
      return new CourseBatchPresenterFactory<V>(
          membersInjector,
          dataManagerProvider,
          schedulerProvider,
          compositeDisposableProvider);
  }
}
