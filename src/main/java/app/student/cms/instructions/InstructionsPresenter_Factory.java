package app.student.cms.instructions;

import app.data.DataManager;

import app.client.core.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds an InstructionsPresenter from three providers, then applies member injection to it.
 */
public final class InstructionsPresenter_Factory<V extends InstructionsMvpView> implements b_2<InstructionsPresenter<V>> {
  public final MembersInjector<InstructionsPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a_2> compositeDisposableProvider;

  public InstructionsPresenter_Factory(
      MembersInjector<InstructionsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public InstructionsPresenter<V> get() {
    // Every get call creates a new presenter, pulling each dependency from its provider at that
    // moment.
    InstructionsPresenter<V> presenter = new InstructionsPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Injection follows construction, so injected members are unset inside the constructor.
    c_2.a(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static <V extends InstructionsMvpView> b_2<InstructionsPresenter<V>> create(
      MembersInjector<InstructionsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> compositeDisposableProvider) {
    return new InstructionsPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
