/*
 * Builds FeeStructurePresenter instances for Dagger. get asks each of the three providers for one
 * dependency, constructs the presenter with them, and then runs the members injector on the new
 * object before returning it, so constructor injection always comes before member injection.
 * create is a static shortcut for the constructor. The factory keeps only its four collaborators
 * and no per-call state, so every get call constructs a separate presenter.
 */
package app.ui.tutor.feestructure;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FeeStructurePresenter_Factory<V extends FeeStructureMvpView> implements Factory<FeeStructurePresenter<V>> {
  public final MembersInjector<FeeStructurePresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public FeeStructurePresenter_Factory(
      MembersInjector<FeeStructurePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FeeStructurePresenter<V> get() {
    // MembersInjectors.injectMembers returns the instance it was given once it is injected, which
    // is why its result is returned directly.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FeeStructurePresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends FeeStructureMvpView> Factory<FeeStructurePresenter<V>> create(
      MembersInjector<FeeStructurePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FeeStructurePresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
