package app.notifications.landing.injection;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a LandingPresenter from three providers, then hands it and membersInjector to c_2.a
 * before returning it.
 */
public final class LandingPresenter_Factory<V extends LandingView> implements b_2<LandingPresenter<V>> {
  public final MembersInjector<LandingPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a_2> compositeDisposableProvider;

  public LandingPresenter_Factory(
      MembersInjector<LandingPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LandingPresenter<V> get() {
    // The argument order must match the LandingPresenter constructor. Every get() asks all three
    // providers again.
    LandingPresenter<V> presenter = new LandingPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // This runs after construction, so its effects are not visible inside the constructor.
    c_2.a(membersInjector, presenter);
    return presenter;
  }

  /**
   * Passes the arguments through unchecked. Null providers fail only at get().
   */
  public static <V extends LandingView> b_2<LandingPresenter<V>> create(
      MembersInjector<LandingPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> compositeDisposableProvider) {
    return new LandingPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
