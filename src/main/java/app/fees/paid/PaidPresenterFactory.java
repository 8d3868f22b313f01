/*
 * Creates PaidPresenterImpl instances for dependency injection. Each get() pulls a DataManager,
 * SchedulerProvider and CompositeDisposable from the three providers and passes them to the
 * constructor. It then hands the new presenter to the members injector before returning it, so
 * constructor injection always comes before member injection.
 */
package app.fees.paid;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a new PaidPresenterImpl on each get() and runs the members injector on it through MembersInjectors.a.
 */
public final class PaidPresenterFactory<V extends PaidView> implements Factory<PaidPresenterImpl<V>> {
  /**
   * Applies member injection to each presenter after it is constructed, once per get() call.
   */
  public final MembersInjector<PaidPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposableProvider;

  public PaidPresenterFactory(
      MembersInjector<PaidPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PaidPresenterImpl<V> get() {
    // Each call builds a new presenter, so the factory keeps no presenter of its own and callers
    // get a separate instance every time.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PaidPresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            disposableProvider.get()));
  }

  /**
   * Static entry point with the same effect as calling the constructor with these four arguments.
   */
  public static <V extends PaidView> Factory<PaidPresenterImpl<V>> create(
      MembersInjector<PaidPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PaidPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
