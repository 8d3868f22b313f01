/*
 * Dagger factory that builds AppointmentPresenterImpl instances for any view type V. Each get()
 * call pulls a fresh value from each of the three providers into the constructor and then runs the
 * members injector on the result. Constructor arguments are therefore set before any field
 * injection happens.
 */
package app.ui.appointment;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppointmentPresenterImpl_Factory<V extends AppointmentView>
    implements Factory<AppointmentPresenterImpl<V>> {
  /**
   * Applied after construction to fill any injectable fields of the presenter.
   */
  public final MembersInjector<AppointmentPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public AppointmentPresenterImpl_Factory(
      MembersInjector<AppointmentPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AppointmentPresenterImpl<V> get() {
    // Provider order matches the constructor's parameter order: data manager, scheduler provider,
    // disposable container.
    AppointmentPresenterImpl<V> presenter = new AppointmentPresenterImpl<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static entry point where V is inferred from the caller, so one factory class serves every
   * AppointmentView subtype.
   */
  public static <V extends AppointmentView> Factory<AppointmentPresenterImpl<V>> create(
      MembersInjector<AppointmentPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new AppointmentPresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
