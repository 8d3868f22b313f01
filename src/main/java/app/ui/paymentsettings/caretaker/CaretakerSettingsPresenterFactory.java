/*
 * Builds caretaker settings presenters on demand from four held dependencies. get() pulls a data
 * manager, a scheduler provider and a composite disposable from their providers and passes them to
 * the constructor. It then runs the members injector on the result. No instance is kept, so each
 * get() returns a new presenter.
 */
package app.ui.paymentsettings.caretaker;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CaretakerSettingsPresenterFactory<V extends CaretakerListView> implements Factory<CaretakerSettingsPresenter<V>> {
  /**
   * Applied after construction, for any injected members the presenter declares beyond its
   * constructor arguments.
   */
  public final MembersInjector<CaretakerSettingsPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public CaretakerSettingsPresenterFactory(
      MembersInjector<CaretakerSettingsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CaretakerSettingsPresenter<V> get() {
    CaretakerSettingsPresenter<V> presenter =
        new CaretakerSettingsPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get());
    // Must follow construction because the members injector works on an existing object.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Only wraps the four arguments in a new factory; no provider is asked for a value until get()
   * runs.
   */
  public static <V extends CaretakerListView> Factory<CaretakerSettingsPresenter<V>> create(
      MembersInjector<CaretakerSettingsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new CaretakerSettingsPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
