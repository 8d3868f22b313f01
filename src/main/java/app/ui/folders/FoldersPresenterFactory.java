/*
 * Supplies FoldersPresenter instances for dependency injection. Each get() takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from its providers and passes them to the
 * presenter's constructor. It then hands the new presenter to the members injector before
 * returning it. The create method is a static entry point that returns the same factory as the
 * constructor, with the view type inferred.
 */
package app.ui.folders;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FoldersPresenterFactory<V extends FoldersMvpView> implements Factory<FoldersPresenter<V>> {
  public final MembersInjector<FoldersPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposableProvider;

  public FoldersPresenterFactory(MembersInjector<FoldersPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public FoldersPresenter<V> get() {
    // Each call constructs a new presenter. Whether its dependencies are shared across presenters
    // depends on what the providers return.
    return MembersInjectors.injectMembers(membersInjector, new FoldersPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static <V extends FoldersMvpView> Factory<FoldersPresenter<V>> create(
      MembersInjector<FoldersPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new FoldersPresenterFactory<V>(membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
