/*
 * Creates splash presenters on request. Each get call fetches a data manager, a scheduler provider
 * and a composite disposable from their providers and builds a new presenter from them. It runs
 * the members injector on that presenter before returning it, so nothing is kept between calls.
 * create is a static shorthand for the four-argument constructor.
 */
package app.ui.splash.utm;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import app.ui.splash.di.SplashView;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_Factory<V extends SplashView> implements Factory<SplashPresenterImpl<V>> {
  public final MembersInjector<SplashPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public SplashPresenter_Factory(MembersInjector<SplashPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SplashPresenterImpl<V> get() {
    // Arguments are fetched in constructor order; whether each is new or shared depends on its
    // provider.
    SplashPresenterImpl<V> presenter = new SplashPresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection runs only after the constructor completes, on the finished presenter.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Takes the same four arguments as the constructor, in the same order.
   */
  public static <V extends SplashView> Factory<SplashPresenterImpl<V>> create(MembersInjector<SplashPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SplashPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
