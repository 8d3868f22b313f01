/*
 * Builds record payment presenters on demand from four held dependencies. get() pulls a data
 * manager, a scheduler provider and a composite disposable from their providers and passes them to
 * the constructor. It then runs the members injector on the new object. No instance is kept, so
 * each get() yields a fresh presenter with empty payment fields.
 */
package app.ui.recordpayment;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecordPaymentPresenterFactory<V extends RecordPaymentResultView> implements Factory<RecordPaymentPresenter<V>> {
  /**
   * Applied after construction, for any injected members the presenter declares beyond its
   * constructor arguments.
   */
  public final MembersInjector<RecordPaymentPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public RecordPaymentPresenterFactory(
      MembersInjector<RecordPaymentPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RecordPaymentPresenter<V> get() {
    RecordPaymentPresenter<V> presenter =
        new RecordPaymentPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get());
    // Must follow construction because the members injector works on an existing object.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Only wraps the four arguments in a new factory; the providers are not asked for values until
   * get() runs.
   */
  public static <V extends RecordPaymentResultView> Factory<RecordPaymentPresenter<V>> create(
      MembersInjector<RecordPaymentPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new RecordPaymentPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
