/*
 * Produces ListingPresenter objects for dependency injection. Each get asks the providers for a
 * DataManager, SchedulerProvider and CompositeDisposable, builds the presenter from them, then
 * applies the members injector and returns the same object. Only providers are stored, so every
 * call yields a separate presenter.
 */
package app.wellenia;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ContentPresenterFactory<V extends ContentType> implements Factory<ListingPresenter<V>> {
  /**
   * Runs after the constructor, so its assignments take precedence over constructor-set fields.
   */
  public final MembersInjector<ListingPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Sharing of the disposable container between presenters depends on this provider alone.
   */
  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public ContentPresenterFactory(
      MembersInjector<ListingPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ListingPresenter<V> get() {
    // Arguments are fetched in data, scheduler, disposable order. A throwing provider aborts
    // before construction or injection.
    return MembersInjectors.injectMembers(membersInjector, new ListingPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static form of the constructor that lets the compiler infer V.
   */
  public static <V extends ContentType> Factory<ListingPresenter<V>> create(
          MembersInjector<ListingPresenter<V>> membersInjector,
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ContentPresenterFactory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
