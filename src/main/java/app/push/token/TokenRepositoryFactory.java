/*
 * Builds TokenRepository objects for Dagger in two steps: the constructor receives a data manager,
 * a scheduler provider and a disposable container, then the members injector fills any injected
 * fields. Each get() asks every provider again and returns a new instance, so no TokenRepository
 * is cached here.
 */
package app.push.token;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Makes a new TokenRepository on every get(), then applies member injection.
 */
public final class TokenRepositoryFactory implements Factory<TokenRepository> {
  public final MembersInjector<TokenRepository> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public TokenRepositoryFactory(MembersInjector<TokenRepository> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TokenRepository get() {
    // Providers are read in argument order. Whether two repositories share one CompositeDisposable
    // depends on how that provider is bound, not on this factory.
    TokenRepository instance = new TokenRepository(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Runs only after construction, so injected fields are still unset while the constructor runs.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }

  public static Factory<TokenRepository> create(MembersInjector<TokenRepository> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TokenRepositoryFactory(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
