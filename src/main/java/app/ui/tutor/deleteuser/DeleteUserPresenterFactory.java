/*
 * Builds DeleteUserPresenter instances for Dagger. get takes a fresh DataManager,
 * SchedulerProvider and CompositeDisposable from the providers, constructs the presenter, then
 * applies the members injector and returns the result. create is a static shortcut to the
 * constructor.
 */
package app.ui.tutor.deleteuser;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DeleteUserPresenterFactory<V extends DeleteUserMvpView>
    implements Factory<DeleteUserPresenter<V>> {
  /**
   * Run over each new presenter after construction.
   */
  public final MembersInjector<DeleteUserPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposableProvider;

  public DeleteUserPresenterFactory(
      MembersInjector<DeleteUserPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DeleteUserPresenter<V> get() {
    // Injection happens only after the constructor has received its three dependencies.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DeleteUserPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static <V extends DeleteUserMvpView> Factory<DeleteUserPresenter<V>> create(
      MembersInjector<DeleteUserPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new DeleteUserPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
