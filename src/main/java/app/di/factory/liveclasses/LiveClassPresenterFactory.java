/*
 * Creates a LiveClassPresenter for any view type V that extends LiveClassView. Each get() fetches
 * a DataManager, a SchedulerProvider and a CompositeDisposable from the held providers and builds
 * a new presenter from them. It then runs the stored members injector on that presenter before
 * returning it. Providers rather than values are stored, so every call goes back to them. create
 * is equivalent to the constructor.
 */
package app.di.factory.liveclasses;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LiveClassPresenterFactory<V extends LiveClassView>
    implements Factory<LiveClassPresenter<V>> {
  /**
   * Used in get() only after the constructor has finished.
   */
  public final MembersInjector<LiveClassPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public LiveClassPresenterFactory(
      MembersInjector<LiveClassPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LiveClassPresenter<V> get() {
    // Argument order (data manager, scheduler provider, composite disposable) must match the
    // constructor's parameter order.
    LiveClassPresenter<V> presenter =
        new LiveClassPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection comes second, so any injected members are set by the time the presenter
    // leaves this method.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends LiveClassView> Factory<LiveClassPresenter<V>> create(
      MembersInjector<LiveClassPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LiveClassPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
