/*
 * Dagger factory for CreateEventPresenterImpl. Each get call pulls a data manager, a scheduler
 * provider and a composite disposable from their providers and passes them to the constructor. It
 * then runs the members injector on the new object and returns it. The static create method only
 * forwards to the constructor. The type parameter lets one factory serve any view type bounded by
 * CreateEventView.
 */
package app.tutor.createevent;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateEventPresenterFactory<V extends CreateEventView>
    implements Factory<CreateEventPresenterImpl<V>> {
  /**
   * Applied after construction to set any field-injected members on the presenter.
   */
  public final MembersInjector<CreateEventPresenterImpl<V>> membersInjector;
  public final Provider<DataManager> dataManagerProvider;
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public CreateEventPresenterFactory(
      MembersInjector<CreateEventPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends CreateEventView> Factory<CreateEventPresenterImpl<V>> create(
      MembersInjector<CreateEventPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CreateEventPresenterFactory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  @Override
  public CreateEventPresenterImpl<V> get() {
    // Each get builds a new presenter, and each of the three dependencies is requested from its
    // provider again.
    CreateEventPresenterImpl<V> presenter =
        new CreateEventPresenterImpl<>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // This must follow construction, because the injector writes into an existing instance and
    // cannot supply constructor arguments.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }
}
