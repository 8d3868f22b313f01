/*
 * Supplies AddContactsPresenterImpl objects for Dagger. Each get() takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from the providers it holds and passes them to the
 * constructor. It then runs the members injector on the new object and returns it.
 */
package app.batchdetails.students;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StudentPresenterFactory<V extends StudentView> implements Factory<AddContactsPresenterImpl<V>> {
  public final MembersInjector<AddContactsPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public StudentPresenterFactory(
      MembersInjector<AddContactsPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddContactsPresenterImpl<V> get() {
    // Nothing is cached, so each call builds a separate presenter; whether the three dependencies
    // are shared depends on what the providers return. The constructor runs first, so member
    // injection always acts on a fully built object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AddContactsPresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Same result as calling the constructor directly; V is fixed per factory and only bounds the
   * presenter's view type.
   */
  public static <V extends StudentView> Factory<AddContactsPresenterImpl<V>> create(
      MembersInjector<AddContactsPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StudentPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
