/*
 * Produces a fresh LandingPresenter on each get(). It takes one value each from the data manager,
 * scheduler and CompositeDisposable providers and passes them to the constructor in that order.
 * membersInjector then fills the remaining injected members before the presenter is returned. V
 * only ties the result to a view type and does not change how the presenter is built.
 */
package app.notifications.landing.injection;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a LandingPresenter from three providers, then hands it and membersInjector to MembersInjectors.a
 * before returning it.
 */
public final class LandingPresenter_Factory<V extends LandingView> implements Factory<LandingPresenter<V>> {
  public final MembersInjector<LandingPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public LandingPresenter_Factory(
      MembersInjector<LandingPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LandingPresenter<V> get() {
    // Each call builds a separate presenter, and its CompositeDisposable is whatever that provider
    // returns on this call.
    LandingPresenter<V> presenter = new LandingPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Injection comes after construction, so members it sets are not available inside the
    // constructor.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends LandingView> Factory<LandingPresenter<V>> create(
      MembersInjector<LandingPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // create returns the same factory the constructor would, typed as Factory.
    return new LandingPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
