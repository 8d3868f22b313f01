/*
 * Dagger factory for SubscriberPresenter: get pulls a DataManager, a SchedulerProvider and a
 * CompositeDisposable from the providers, builds the presenter with them and then runs the
 * supplied members injector on it. A new presenter is built on every get call.
 */
package app.player.subscriber;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SubscriberPresenterFactory implements Factory<SubscriberPresenter> {
  public final MembersInjector<SubscriberPresenter> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> rxProvider;

  public SubscriberPresenterFactory(
      MembersInjector<SubscriberPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> rxProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.rxProvider = rxProvider;
  }

  @Override
  public SubscriberPresenter get() {
    SubscriberPresenter presenter =
        new SubscriberPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), rxProvider.get());
    // Injection needs a finished instance, so anything it sets, such as the presenter's context,
    // is still unset while the constructor runs.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<SubscriberPresenter> create(
      MembersInjector<SubscriberPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> rxProvider) {
    return new SubscriberPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, rxProvider);
  }
}
