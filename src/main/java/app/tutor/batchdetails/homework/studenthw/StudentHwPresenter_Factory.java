/*
 * Builds student homework presenters on demand. get pulls a data manager, a scheduler provider and
 * a composite disposable from its providers. It then constructs a new presenter and runs the
 * members injector on it before returning it. create is a static equivalent of the constructor.
 */
package app.tutor.batchdetails.homework.studenthw;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StudentHwPresenter_Factory<V extends StudentHwView> implements Factory<StudentHwPresenter<V>> {
  /**
   * Applied to each newly built presenter, after the base presenter's constructor has run.
   */
  public final MembersInjector<StudentHwPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> subscriptionsProvider;

  public StudentHwPresenter_Factory(
      MembersInjector<StudentHwPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public StudentHwPresenter<V> get() {
    // Every call builds a separate presenter and fetches each dependency once. The injector's
    // result is cast back to the presenter type.
    return (StudentHwPresenter<V>)
        MembersInjectors.injectMembers(
            membersInjector,
            new StudentHwPresenter<>(
                dataManagerProvider.get(), schedulerProvider.get(), subscriptionsProvider.get()));
  }

  public static <V extends StudentHwView> Factory<StudentHwPresenter<V>> create(
      MembersInjector<StudentHwPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    return new StudentHwPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, subscriptionsProvider);
  }
}
