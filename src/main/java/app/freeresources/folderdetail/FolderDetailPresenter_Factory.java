/*
 * Builds FolderDetailPresenter instances for Dagger's Factory contract. It holds one provider per
 * constructor argument plus a members injector. Each get call creates a fresh presenter from the
 * current provider values, then passes it through the members injector before returning it. The
 * static create method only forwards its four arguments to the constructor.
 */
package app.freeresources.folderdetail;

import app.data.DataManager;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class FolderDetailPresenter_Factory<V extends FolderDetailMvpView> implements Factory<FolderDetailPresenter<V>> {
  public final MembersInjector<FolderDetailPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public FolderDetailPresenter_Factory(
      MembersInjector<FolderDetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FolderDetailPresenter<V> get() {
    // The constructor runs first with all three dependencies. MembersInjectors.injectMembers then
    // lets the injector fill the new presenter's injectable fields and returns that same
    // presenter.
    return
        MembersInjectors.injectMembers(
            membersInjector,
            new FolderDetailPresenter<V>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends FolderDetailMvpView> Factory<FolderDetailPresenter<V>> create(
      MembersInjector<FolderDetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FolderDetailPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
