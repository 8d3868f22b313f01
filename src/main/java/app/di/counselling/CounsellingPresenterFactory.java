/*
 * Builds CounsellingPresenter instances for dependency injection. get pulls a DataManager,
 * SchedulerProvider and CompositeDisposable from their providers and constructs the presenter with
 * them. It then runs the members injector over the new object before returning it. Each get call
 * makes a new presenter and asks each provider once.
 */
package app.di.counselling;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CounsellingPresenterFactory<V extends CounsellingMvpView>
    implements Factory<CounsellingPresenter<V>> {
  public final MembersInjector<CounsellingPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public CounsellingPresenterFactory(
      MembersInjector<CounsellingPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CounsellingPresenter<V> get() {
    CounsellingPresenter<V> presenter =
        new CounsellingPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get());
    // Runs after construction so any injected fields or methods of the presenter are filled in on
    // the object the constructor has just produced.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static entry point that wraps the four providers in a new factory; the caller fixes the type
   * parameter V.
   */
  public static <V extends CounsellingMvpView> Factory<CounsellingPresenter<V>> create(
      MembersInjector<CounsellingPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CounsellingPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
