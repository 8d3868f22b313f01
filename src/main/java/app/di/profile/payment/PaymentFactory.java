/*
 * Supplies a new BatchProgressPresenterImpl on each get() call, for any view type V that extends
 * BatchProgressView. The data manager, scheduler and composite disposable are each pulled from
 * their provider and passed to the presenter constructor in that order; the stored members
 * injector then completes the presenter before it is returned. The static create method simply
 * forwards its four arguments to the constructor.
 */
package app.di.profile.payment;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PaymentFactory<V extends BatchProgressView> implements Factory<BatchProgressPresenterImpl<V>> {
  public final MembersInjector<BatchProgressPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public PaymentFactory(MembersInjector<BatchProgressPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BatchProgressPresenterImpl<V> get() {
    // Because nothing is stored, every get() call constructs another presenter and queries all
    // three providers again.
    BatchProgressPresenterImpl<V> presenter = new BatchProgressPresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // This step must come after construction, so members set here are unavailable inside the
    // presenter's constructor.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends BatchProgressView> Factory<BatchProgressPresenterImpl<V>> create(
      MembersInjector<BatchProgressPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PaymentFactory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
