/*
 * Dagger factory that builds a StudentsPresenterImpl for any StudentsView subtype. Each get()
 * takes a DataManager, SchedulerProvider and CompositeDisposable from their providers and passes
 * them to the constructor. It then hands the new presenter and the stored members injector to
 * MembersInjectors.injectMembers before returning it. Because get() always calls new, each call
 * yields a separate presenter unless a caller keeps the result. create is a static shortcut to the
 * constructor that carries the generic type through.
 */
package tutor.students;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StudentsPresenterImpl_Factory<V extends StudentsView>
    implements Factory<StudentsPresenterImpl<V>> {
  public final MembersInjector<StudentsPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public StudentsPresenterImpl_Factory(
      MembersInjector<StudentsPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StudentsPresenterImpl<V> get() {
    StudentsPresenterImpl<V> presenter =
        new StudentsPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection runs only after construction, so injected members are not yet set while the
    // constructor runs.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends StudentsView> Factory<StudentsPresenterImpl<V>> create(
      MembersInjector<StudentsPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StudentsPresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
