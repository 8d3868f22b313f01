/*
 * Builds payment settings presenters on demand from four held dependencies. get() pulls a data
 * manager, a scheduler provider and a composite disposable from their providers and passes them to
 * the constructor. It then runs the members injector on the new object. No instance is kept, so
 * each get() yields a new presenter.
 */
package app.ui.paymentsettings;

import app.data.DataManager;
import app.ui.base.BaseView;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaymentSettingsPresenterFactory<V extends BaseView> implements Factory<PaymentSettingsPresenter<V>> {
  /**
   * Applied after construction, for any injected members the presenter declares beyond its
   * constructor arguments.
   */
  public final MembersInjector<PaymentSettingsPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public PaymentSettingsPresenterFactory(
      MembersInjector<PaymentSettingsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PaymentSettingsPresenter<V> get() {
    PaymentSettingsPresenter<V> presenter =
        new PaymentSettingsPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get());
    // Injection must follow construction because the members injector works on an existing object;
    // the constructor's dependencies are already in place by then.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Only wraps the four arguments in a new factory; nothing is fetched from the providers until
   * get() runs.
   */
  public static <V extends BaseView> Factory<PaymentSettingsPresenter<V>> create(
      MembersInjector<PaymentSettingsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new PaymentSettingsPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
