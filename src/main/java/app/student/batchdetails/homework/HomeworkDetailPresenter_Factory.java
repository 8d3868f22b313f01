/*
 * Builds HomeworkDetailPresenter instances for dependency injection. Each get pulls a DataManager,
 * a SchedulerProvider and a CompositeDisposable from their providers, constructs the presenter
 * with them, then runs the members injector on it before returning it. A new presenter is created
 * on every call, so any reuse has to come from how this factory is scoped by its caller.
 */
package app.student.batchdetails.homework;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomeworkDetailPresenter_Factory<V extends HomeworkDetailMvpView> implements Factory<HomeworkDetailPresenter<V>> {
  public final MembersInjector<HomeworkDetailPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public HomeworkDetailPresenter_Factory(
      MembersInjector<HomeworkDetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HomeworkDetailPresenter<V> get() {
    // The providers are read in constructor argument order on every call to get, so each presenter
    // gets whatever they currently supply.
    HomeworkDetailPresenter<V> presenter = new HomeworkDetailPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection follows construction, so injected fields are filled only after the
    // constructor has run.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends HomeworkDetailMvpView> Factory<HomeworkDetailPresenter<V>> create(
      MembersInjector<HomeworkDetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HomeworkDetailPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
