/*
 * Builds InstructionsPresenter instances for dependency injection. Each get pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers, constructs the presenter, then
 * runs the members injector on it before returning it. Every call yields a new presenter, so
 * sharing has to come from how this factory is scoped by its caller.
 */
package app.student.cms.instructions;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InstructionsPresenter_Factory<V extends InstructionsMvpView> implements Factory<InstructionsPresenter<V>> {
  public final MembersInjector<InstructionsPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public InstructionsPresenter_Factory(
      MembersInjector<InstructionsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public InstructionsPresenter<V> get() {
    // The providers are read in constructor argument order each time, so each presenter receives
    // their current values.
    InstructionsPresenter<V> presenter = new InstructionsPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection runs after construction, so injected fields are set only once the
    // constructor has completed.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends InstructionsMvpView> Factory<InstructionsPresenter<V>> create(
      MembersInjector<InstructionsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InstructionsPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
