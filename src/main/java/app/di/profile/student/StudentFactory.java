/*
 * Returns a newly built StudentPresenter from every get() call, for any view type V that extends
 * StudentView. Each call takes one value from the data manager, scheduler and composite disposable
 * providers, passes them to the constructor in that order, and then lets the stored members
 * injector complete the presenter. The static create method just forwards its four arguments to
 * the constructor.
 */
package app.di.profile.student;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StudentFactory<V extends StudentView> implements Factory<StudentPresenter<V>> {
  public final MembersInjector<StudentPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public StudentFactory(MembersInjector<StudentPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StudentPresenter<V> get() {
    // Nothing is cached, so repeated get() calls give separate presenters, each built from fresh
    // provider calls.
    StudentPresenter<V> presenter = new StudentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection follows construction, so the constructor cannot rely on injected members.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends StudentView> Factory<StudentPresenter<V>> create(
      MembersInjector<StudentPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StudentFactory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
