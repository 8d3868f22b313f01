/*
 * Supplies CourseBatchPresenterImpl objects for Dagger. On each get() it draws a DataManager,
 * SchedulerProvider and CompositeDisposable from their providers, constructs the presenter, and
 * then lets the members injector complete it. Instance sharing depends entirely on how those
 * providers are bound.
 */
package app.ui.course.batches;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CourseBatchPresenterFactory<V extends CourseBatchView>
        implements Factory<CourseBatchPresenterImpl<V>> {
  public final MembersInjector<CourseBatchPresenterImpl<V>> membersInjector;
  public final Provider<DataManager> dataManagerProvider;
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<CompositeDisposable> compositeDisposableProvider;
  /**
   * Stores the four collaborators; no provider is read until get() is called.
   */
  public CourseBatchPresenterFactory(
      MembersInjector<CourseBatchPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider){
      this.membersInjector = membersInjector;
      this.dataManagerProvider = dataManagerProvider;
      this.schedulerProvider = schedulerProvider;
      this.compositeDisposableProvider = compositeDisposableProvider;
      }
      /**
       * The raw new CourseBatchPresenterImpl(...) is an unchecked conversion to
       * CourseBatchPresenterImpl<V>, and this annotation silences the resulting unchecked and
       * rawtypes warnings.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public CourseBatchPresenterImpl<V> get() {
    CourseBatchPresenterImpl<V>instance = new CourseBatchPresenterImpl(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
    // Member injection follows construction because it needs the finished instance to act on.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
  /**
   * Static shortcut for the constructor, with V inferred where it is called.
   */
  public static <V extends CourseBatchView> Factory<CourseBatchPresenterImpl<V>> create(
      MembersInjector<CourseBatchPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
      return new CourseBatchPresenterFactory<V>(
          membersInjector,
          dataManagerProvider,
          schedulerProvider,
          compositeDisposableProvider);
  }
}
