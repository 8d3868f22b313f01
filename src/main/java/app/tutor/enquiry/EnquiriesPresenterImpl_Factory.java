/*
 * Dagger factory that builds a new EnquiriesPresenterImpl on each get call. It passes the current
 * values of the data manager, scheduler and disposable providers to the constructor, then runs the
 * members injector on the finished object. The static create method only wraps the four
 * dependencies, and nothing is resolved until get runs.
 */
package app.tutor.enquiry;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EnquiriesPresenterImpl_Factory<V extends EnquiriesView> implements Factory<EnquiriesPresenterImpl<V>> {
  public final MembersInjector<EnquiriesPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public EnquiriesPresenterImpl_Factory(MembersInjector<EnquiriesPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EnquiriesPresenterImpl<V> get() {
    MembersInjector<EnquiriesPresenterImpl<V>> injector = this.membersInjector;
    // Each provider is queried per call, so instances share dependencies only as far as those
    // providers' scopes allow.
    EnquiriesPresenterImpl<V> presenter = new EnquiriesPresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Field injection runs after the constructor, so injected members are not yet set while the
    // constructor executes.
    MembersInjectors.injectMembers(injector, presenter);
    return presenter;
  }

  public static <V extends EnquiriesView> Factory<EnquiriesPresenterImpl<V>> create(MembersInjector<EnquiriesPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EnquiriesPresenterImpl_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
