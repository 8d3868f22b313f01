/*
 * Makes a new RecipientsPresenter for a view type V bounded by RecipientsView each time get() is
 * called. It takes one value from each of the three held providers and hands them to the
 * constructor. The stored members injector then runs on the result. Since the factory holds
 * providers, not their resolved values, every call fetches afresh. The static create method simply
 * forwards to the constructor.
 */
package app.di.factory.notificationrecipients;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RecipientsPresenterFactory<V extends RecipientsView>
    implements Factory<RecipientsPresenter<V>> {
  /**
   * Runs against each newly constructed presenter inside get().
   */
  public final MembersInjector<RecipientsPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public RecipientsPresenterFactory(
      MembersInjector<RecipientsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RecipientsPresenter<V> get() {
    // The constructor receives the data manager, scheduler provider and composite disposable in
    // that positional order.
    RecipientsPresenter<V> presenter =
        new RecipientsPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Injection runs after construction; the presenter is returned only once its injected members
    // are in place.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends RecipientsView> Factory<RecipientsPresenter<V>> create(
      MembersInjector<RecipientsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RecipientsPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
