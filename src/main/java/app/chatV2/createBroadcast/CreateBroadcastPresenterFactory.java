/*
 * Builds SendBroadcastPresenterImpl instances. get() constructs a new presenter from the current
 * values of three providers, passes it through the members injector for field injection, and
 * returns it. Java evaluates constructor arguments left to right, so the DataManager provider is
 * queried first, then the scheduler provider, then the CompositeDisposable provider. Every get()
 * call yields a fresh object. The static create method lets the view type V be inferred at the
 * call site.
 */
package app.chatV2.createBroadcast;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateBroadcastPresenterFactory<V extends SendBroadcastView> implements Factory<SendBroadcastPresenterImpl<V>> {
  public final MembersInjector<SendBroadcastPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public CreateBroadcastPresenterFactory(
      MembersInjector<SendBroadcastPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Field injection runs only after construction, so injected fields are still unset while the
   * constructor executes. The suppression covers the cast of the injected result back to
   * SendBroadcastPresenterImpl<V>.
   */
  @SuppressWarnings("unchecked")
  @Override
  public SendBroadcastPresenterImpl<V> get() {
    return (SendBroadcastPresenterImpl<V>)
        MembersInjectors.injectMembers(
            membersInjector,
            new SendBroadcastPresenterImpl<V>(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get()));
  }

  public static <V extends SendBroadcastView> Factory<SendBroadcastPresenterImpl<V>> create(
      MembersInjector<SendBroadcastPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CreateBroadcastPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
