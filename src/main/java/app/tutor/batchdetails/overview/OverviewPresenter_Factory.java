/*
 * Builds batch overview presenters on demand. get pulls a data manager, a scheduler provider and a
 * composite disposable from its providers. It then constructs a new presenter and runs the members
 * injector on it before returning it. create is a static equivalent of the constructor.
 */
package app.tutor.batchdetails.overview;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OverviewPresenter_Factory<V extends BatchOverviewView> implements Factory<OverviewPresenter<V>> {
  /**
   * Applied to each newly built presenter, after the base presenter's constructor has run.
   */
  public final MembersInjector<OverviewPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> subscriptionsProvider;

  public OverviewPresenter_Factory(
      MembersInjector<OverviewPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public OverviewPresenter<V> get() {
    // Every call returns a separate presenter with an empty batchDetails cache. The injector's
    // result is cast back to the presenter type.
    return (OverviewPresenter<V>)
        MembersInjectors.injectMembers(
            membersInjector,
            new OverviewPresenter<>(
                dataManagerProvider.get(), schedulerProvider.get(), subscriptionsProvider.get()));
  }

  public static <V extends BatchOverviewView> Factory<OverviewPresenter<V>> create(
      MembersInjector<OverviewPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    return new OverviewPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, subscriptionsProvider);
  }
}
