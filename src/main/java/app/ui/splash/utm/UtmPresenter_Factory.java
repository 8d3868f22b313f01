package app.ui.splash.utm;

import app.data.DataManager;
import org.school.app.utils.rx.SchedulerProvider;

import i.c.a0.a_2;

import f.a.b_2;
import f.a.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Returns a new UtmPresenter on every get(), so each injection target gets its own instance.
 */
public final class UtmPresenter_Factory implements b_2<UtmPresenter> {
  public final MembersInjector<UtmPresenter> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a_2> compositeDisposableProvider;

  public UtmPresenter_Factory(MembersInjector<UtmPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<a_2> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UtmPresenter get() {
    UtmPresenter presenter = new UtmPresenter(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection runs after construction, once the constructor's dependencies are in place.
    c_2.a(membersInjector, presenter);
    return presenter;
  }

  public static b_2<UtmPresenter> create(MembersInjector<UtmPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<a_2> compositeDisposableProvider) {
    return new UtmPresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
