package app.fees.paid;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a new PaidPresenterImpl on each get() and runs the members injector on it through c_2.a.
 */
public final class PaidPresenterFactory<V extends PaidView> implements b_2<PaidPresenterImpl<V>> {
  public final MembersInjector<PaidPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a_2> disposableProvider;

  public PaidPresenterFactory(
      MembersInjector<PaidPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PaidPresenterImpl<V> get() {
    // The dependencies come from the providers on every call, so instances share nothing here.
    return c_2.a(
        membersInjector,
        new PaidPresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            disposableProvider.get()));
  }

  public static <V extends PaidView> b_2<PaidPresenterImpl<V>> create(
      MembersInjector<PaidPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> disposableProvider) {
    return new PaidPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
