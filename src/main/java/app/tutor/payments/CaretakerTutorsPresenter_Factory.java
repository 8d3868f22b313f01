/*
 * Dagger factory for CaretakerTutorsPresenter that builds the presenter from three providers and
 * then applies a members injector to it. Each get() call creates a new presenter, while the
 * providers decide whether the data manager, scheduler provider and disposable container are
 * shared or new. The static create method builds the factory from the same four arguments as the
 * constructor and returns it as a Factory.
 */
package app.tutor.payments;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CaretakerTutorsPresenter_Factory<V extends CaretakerTutorsMvpView>
    implements Factory<CaretakerTutorsPresenter<V>> {
  public final MembersInjector<CaretakerTutorsPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposableProvider;

  public CaretakerTutorsPresenter_Factory(
      MembersInjector<CaretakerTutorsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CaretakerTutorsPresenter<V> get() {
    // All three dependencies are fetched from their providers at this point, on each get() call,
    // not when the factory is constructed.
    CaretakerTutorsPresenter<V> presenter =
        new CaretakerTutorsPresenter<>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
    // Member injection runs only after the constructor, so it can rely on the constructor's
    // dependencies already being set.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends CaretakerTutorsMvpView> Factory<CaretakerTutorsPresenter<V>> create(
      MembersInjector<CaretakerTutorsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new CaretakerTutorsPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
