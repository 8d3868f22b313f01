/*
 * Creates UTM presenters on request. Each get call pulls the three constructor dependencies from
 * their providers, builds a new presenter, runs the members injector on it and returns it, so no
 * instance is kept here. create is a static shorthand for the constructor.
 */
package app.ui.splash.utm;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UtmPresenter_Factory implements Factory<UtmPresenter> {
  public final MembersInjector<UtmPresenter> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public UtmPresenter_Factory(MembersInjector<UtmPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UtmPresenter get() {
    // Arguments are fetched in constructor order; whether each value is new or shared is up to its
    // provider.
    UtmPresenter presenter = new UtmPresenter(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection runs only after the constructor has finished.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<UtmPresenter> create(MembersInjector<UtmPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UtmPresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
