/*
 * Produces DetailPresenter instances. get draws one DataManager, SchedulerProvider and
 * CompositeDisposable from the stored providers and builds the presenter through its constructor.
 * It then applies the members injector, so constructor arguments are resolved before any member
 * injection. Every call returns a freshly constructed presenter.
 */
package app.di.payments.detail;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DetailFactory<V extends DetailView> implements Factory<DetailPresenter<V>> {
  public final MembersInjector<DetailPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public DetailFactory(
      MembersInjector<DetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DetailPresenter<V> get() {
    DetailPresenter<V> presenter =
        new DetailPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get());
    // The object that was constructed is the same one returned after injection.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static factory method mirroring the constructor; it lets callers obtain a factory typed for
   * their own DetailView subtype V.
   */
  public static <V extends DetailView> Factory<DetailPresenter<V>> create(
      MembersInjector<DetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DetailFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
