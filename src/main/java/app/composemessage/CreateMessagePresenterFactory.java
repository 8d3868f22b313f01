/*
 * Supplies CreateMessagePresenterImpl objects for Dagger. get() takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from the held providers and passes them to the
 * constructor. It then applies the members injector to the new object and returns it.
 */
package app.composemessage;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CreateMessagePresenterFactory<V extends CreateMessageView> implements Factory<CreateMessagePresenterImpl<V>> {
  public final MembersInjector<CreateMessagePresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public CreateMessagePresenterFactory(
      MembersInjector<CreateMessagePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CreateMessagePresenterImpl<V> get() {
    // No instance is reused: each call builds a new presenter and injects its members. Whether two
    // presenters share dependencies depends on the providers.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CreateMessagePresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Equivalent to the constructor; the static form lets callers fix V through type inference.
   */
  public static <V extends CreateMessageView> Factory<CreateMessagePresenterImpl<V>> create(
      MembersInjector<CreateMessagePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CreateMessagePresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
