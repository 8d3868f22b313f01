/*
 * Builds homework detail presenters on demand. get pulls a data manager, a scheduler provider and
 * a composite disposable from its three providers. It then constructs a new presenter with them
 * and runs the members injector on it before returning it. create is a static equivalent of the
 * constructor.
 */
package app.tutor.batchdetails.homework.detail;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomeworkDetailPresenter_Factory<V extends HomeworkDetailView> implements Factory<HomeworkDetailPresenter<V>> {
  /**
   * Applied to each newly built presenter after construction, so any field injection happens after
   * the base presenter's constructor has run.
   */
  public final MembersInjector<HomeworkDetailPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> subscriptionsProvider;

  public HomeworkDetailPresenter_Factory(
      MembersInjector<HomeworkDetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public HomeworkDetailPresenter<V> get() {
    // Every call builds a separate presenter and fetches each of the three dependencies once. The
    // result of injectMembers is cast back to the presenter type.
    return (HomeworkDetailPresenter<V>)
        MembersInjectors.injectMembers(
            membersInjector,
            new HomeworkDetailPresenter<>(
                dataManagerProvider.get(), schedulerProvider.get(), subscriptionsProvider.get()));
  }

  public static <V extends HomeworkDetailView> Factory<HomeworkDetailPresenter<V>> create(
      MembersInjector<HomeworkDetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    return new HomeworkDetailPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, subscriptionsProvider);
  }
}
