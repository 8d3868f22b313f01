/*
 * Produces a fresh ContentPresenter per get() call. It draws one value from each of the three held
 * providers, constructs the presenter with them, and then applies the stored members injector.
 * Because the factory keeps providers rather than resolved values, repeated calls query them again
 * each time. create is a static shortcut for the constructor with the same four arguments.
 */
package app.di.factory.content;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ContentFactory<V extends View> implements Factory<ContentPresenter<V>> {
  /**
   * Applied to every presenter that get() builds, after its constructor has run.
   */
  public final MembersInjector<ContentPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public ContentFactory(
      MembersInjector<ContentPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ContentPresenter<V> get() {
    // Constructor arguments are positional: data manager first, then scheduler provider, then
    // composite disposable.
    ContentPresenter<V> presenter =
        new ContentPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection follows construction, so the caller receives a presenter whose injected
    // members are already set.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends View> Factory<ContentPresenter<V>> create(
      MembersInjector<ContentPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ContentFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
