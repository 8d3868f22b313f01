/*
 * Creates CheckUserPresenter instances for the injection graph. get() reads the DataManager,
 * SchedulerProvider and CompositeDisposable providers left to right, constructs a new presenter
 * with them, then passes it to the members injector for field injection before returning it. No
 * instance is reused between calls. create is a static equivalent of the constructor that infers
 * the view type V.
 */
package app.checkUser;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CheckUserPresenterFactory<V extends CheckUserMvpView> implements Factory<CheckUserPresenter<V>> {
  public final MembersInjector<CheckUserPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public CheckUserPresenterFactory(
      MembersInjector<CheckUserPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * The presenter must exist before injectMembers can fill its fields. The suppressed warning
   * covers casting the injected result back to CheckUserPresenter<V>.
   */
  @SuppressWarnings("unchecked")
  @Override
  public CheckUserPresenter<V> get() {
    return (CheckUserPresenter<V>)
        MembersInjectors.injectMembers(
            membersInjector,
            new CheckUserPresenter<V>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends CheckUserMvpView> Factory<CheckUserPresenter<V>> create(
      MembersInjector<CheckUserPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CheckUserPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
