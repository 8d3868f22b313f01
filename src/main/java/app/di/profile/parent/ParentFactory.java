/*
 * Builds a new ParentPresenterImpl on each get() call, for any view type V that extends
 * ParentView. The data manager, scheduler and composite disposable are fetched from their
 * providers and passed to the constructor in that order, after which the stored members injector
 * completes the presenter before it is returned. The static create method only forwards its four
 * arguments to the constructor.
 */
package app.di.profile.parent;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ParentFactory<V extends ParentView> implements Factory<ParentPresenterImpl<V>> {
  public final MembersInjector<ParentPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public ParentFactory(MembersInjector<ParentPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ParentPresenterImpl<V> get() {
    // No instance is kept here, so every get() returns a separate presenter built from the
    // providers' values at that moment.
    ParentPresenterImpl<V> presenter = new ParentPresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Injection follows construction, so anything set by the members injector is not yet present
    // while the constructor runs.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends ParentView> Factory<ParentPresenterImpl<V>> create(
      MembersInjector<ParentPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ParentFactory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
