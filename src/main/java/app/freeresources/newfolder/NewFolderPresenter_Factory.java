/*
 * Creates NewFolderPresenter instances for Dagger's Factory contract from three dependency
 * providers and a members injector. Every get call constructs a new presenter with values fetched
 * from the providers at that moment. It then hands the presenter to the members injector and
 * returns it. The static create method simply forwards its arguments to the constructor.
 */
package app.freeresources.newfolder;

import app.data.DataManager;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class NewFolderPresenter_Factory<V extends NewFolderMvpView> implements Factory<NewFolderPresenter<V>> {
  public final MembersInjector<NewFolderPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public NewFolderPresenter_Factory(
      MembersInjector<NewFolderPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NewFolderPresenter<V> get() {
    // Construction comes before member injection, so constructor-injected dependencies are in
    // place before the injector fills any remaining fields.
    return
        MembersInjectors.injectMembers(
            membersInjector,
            new NewFolderPresenter<V>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends NewFolderMvpView> Factory<NewFolderPresenter<V>> create(
      MembersInjector<NewFolderPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NewFolderPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
