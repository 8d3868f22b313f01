/*
 * Dagger factory that builds a SearchStudentPresenter. get() draws the data manager, scheduler
 * provider and composite disposable from their providers, constructs a new presenter with them,
 * then runs the members injector on it before returning it. Every get() call creates a separate
 * presenter; create only wraps the four providers. The unchecked cast restores the generic type
 * that MembersInjectors.injectMembers returns.
 */
package app.parent.linkstudent;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SearchStudentPresenter_Factory<V extends SearchStudentView> implements Factory<SearchStudentPresenter<V>> {
  public final MembersInjector<SearchStudentPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchStudentPresenter_Factory(
      MembersInjector<SearchStudentPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SearchStudentPresenter<V> get() {
    // Constructor injection happens first, and member injection runs on the finished object, so
    // injected fields are set after the constructor has run.
    return (SearchStudentPresenter<V>)
        MembersInjectors.injectMembers(
            membersInjector,
            new SearchStudentPresenter<V>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends SearchStudentView> Factory<SearchStudentPresenter<V>> create(
      MembersInjector<SearchStudentPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Type parameter V is inferred at the call site, letting one factory class serve any
    // SearchStudentView subtype.
    return new SearchStudentPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
