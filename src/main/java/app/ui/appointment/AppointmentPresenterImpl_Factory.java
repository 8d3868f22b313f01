package app.ui.appointment;

import app.data.DataManager;
import app.android.client.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;

import f.a.c_2;

import javax.inject.Provider;

/**
 * Builds an AppointmentPresenterImpl from its three constructor dependencies, then applies member
 * injection.
 */
public final class AppointmentPresenterImpl_Factory<V extends AppointmentView>
    implements b_2<AppointmentPresenterImpl<V>> {
  public final MembersInjector<AppointmentPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<i.c.a0.a_2> compositeDisposableProvider;

  public AppointmentPresenterImpl_Factory(
      MembersInjector<AppointmentPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<i.c.a0.a_2> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AppointmentPresenterImpl<V> get() {
    // Each get() makes a new presenter; providers are read in constructor parameter order.
    AppointmentPresenterImpl<V> presenter = new AppointmentPresenterImpl<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection runs after construction, so injected fields are unset inside the
    // constructor.
    c_2.a(membersInjector, presenter);
    return presenter;
  }

  public static <V extends AppointmentView> b_2<AppointmentPresenterImpl<V>> create(
      MembersInjector<AppointmentPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<i.c.a0.a_2> compositeDisposableProvider) {
    return new AppointmentPresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
