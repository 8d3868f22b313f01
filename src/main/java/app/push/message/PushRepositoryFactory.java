/*
 * Dagger factory that builds a PushRepository from three providers and then runs its members
 * injector on it.
 */
package app.push.message;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Makes a new PushRepository on every get(), then applies member injection.
 */
public final class PushRepositoryFactory implements Factory<PushRepository> {
  public final MembersInjector<PushRepository> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public PushRepositoryFactory(MembersInjector<PushRepository> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PushRepository get() {
    // Each call to get takes new values from all three providers, so whether two repositories
    // share a data manager depends on those bindings.
    PushRepository instance = new PushRepository(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // The members injector runs on the constructed instance before it is returned, so callers
    // never receive it without injection.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }

  /**
   * Static entry point for the component; it does the same as the constructor.
   */
  public static Factory<PushRepository> create(MembersInjector<PushRepository> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PushRepositoryFactory(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
