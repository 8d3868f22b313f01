/*
 * Dagger factory that produces StudentDetailsPresenterImpl instances. On each get() it asks the
 * three providers for a DataManager, a SchedulerProvider and a CompositeDisposable and constructs
 * the presenter with them. It then hands the presenter to the members injector, which may set
 * further fields before the object is returned.
 */
package app.ui.tutor.studentdetails;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StudentDetailsPresenterFactory<V extends StudentDetailsView> implements Factory<StudentDetailsPresenterImpl<V>> {
  public final MembersInjector<StudentDetailsPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public StudentDetailsPresenterFactory(
      MembersInjector<StudentDetailsPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StudentDetailsPresenterImpl<V> get() {
    // Each provider is called afresh on every get(), so whether successive presenters share the
    // DataManager, the schedulers or the CompositeDisposable depends on how those providers are
    // scoped.
    return MembersInjectors.injectMembers(membersInjector, new StudentDetailsPresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends StudentDetailsView> Factory<StudentDetailsPresenterImpl<V>> create(
      MembersInjector<StudentDetailsPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Static entry point that keeps the four arguments as they are and does no work until get() is
    // called.
    return new StudentDetailsPresenterFactory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
