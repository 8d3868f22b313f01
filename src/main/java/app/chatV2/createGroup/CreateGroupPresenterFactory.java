/*
 * Produces CreateGroupPresenter objects for any view type V that extends CreateGroupMvpView. Each
 * get() call reads the DataManager, SchedulerProvider and CompositeDisposable providers in that
 * order and passes the values to the presenter constructor. It then hands the new presenter to the
 * members injector so field injection completes before the presenter is returned. create builds
 * the factory without naming V explicitly.
 */
package app.chatV2.createGroup;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateGroupPresenterFactory<V extends CreateGroupMvpView> implements Factory<CreateGroupPresenter<V>> {
  public final MembersInjector<CreateGroupPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public CreateGroupPresenterFactory(
      MembersInjector<CreateGroupPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * A new presenter is built on every call, and nothing is cached here. The cast restores the
   * generic type after injectMembers returns.
   */
  @SuppressWarnings("unchecked")
  @Override
  public CreateGroupPresenter<V> get() {
    return (CreateGroupPresenter<V>)
        MembersInjectors.injectMembers(
            membersInjector,
            new CreateGroupPresenter<V>(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get()));
  }

  public static <V extends CreateGroupMvpView> Factory<CreateGroupPresenter<V>> create(
      MembersInjector<CreateGroupPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CreateGroupPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
