/*
 * Builds UpcomingPresenter instances. Each get call takes a fresh value from each of the three
 * providers and passes them to the constructor. It then runs the members injector on the new
 * presenter before returning it. The static create method only wraps the constructor, and the type
 * parameter V passes the view type through unchanged.
 */
package app.feemanagement.upcoming;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UpcomingPresenterFactory<V extends UpcomingMvpView> implements Factory<UpcomingPresenter<V>> {
  public final MembersInjector<UpcomingPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpcomingPresenterFactory(
      MembersInjector<UpcomingPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpcomingPresenter<V> get() {
    // Construction comes first, and members injection follows on the built object, because the
    // injector needs a live instance to work on.
    UpcomingPresenter<V> presenter = new UpcomingPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends UpcomingMvpView> Factory<UpcomingPresenter<V>> create(
      MembersInjector<UpcomingPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UpcomingPresenterFactory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
