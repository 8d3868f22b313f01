/*
 * Builds StructureInstallmentsPresenter instances for Dagger. get asks each of the three providers
 * for one dependency, constructs the presenter with them, and then runs the members injector on
 * the new object before returning it, so constructor injection always comes before member
 * injection. create is a static shortcut for the constructor. The factory keeps only its four
 * collaborators and no per-call state, so every get call constructs a separate presenter.
 */
package app.ui.tutor.feestructure.installments;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StructureInstallmentsPresenter_Factory<V extends StructureInstallmentsMvpView> implements Factory<StructureInstallmentsPresenter<V>> {
  public final MembersInjector<StructureInstallmentsPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public StructureInstallmentsPresenter_Factory(
      MembersInjector<StructureInstallmentsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StructureInstallmentsPresenter<V> get() {
    // MembersInjectors.injectMembers returns the same instance it was given once it is injected,
    // so its result can be returned directly.
    return MembersInjectors.injectMembers(
        membersInjector,
        new StructureInstallmentsPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends StructureInstallmentsMvpView> Factory<StructureInstallmentsPresenter<V>> create(
      MembersInjector<StructureInstallmentsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StructureInstallmentsPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
