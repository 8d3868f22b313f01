/*
 * Dagger factory for AddEnquiryPresenter. Each get call builds a new presenter from the data
 * manager, scheduler provider and CompositeDisposable providers, then runs the supplied members
 * injector on it before returning it. The static create method only wraps the constructor, and V
 * carries the view type through unchanged.
 */
package app.enquiry.create;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddEnquiryPresenter_Factory<V extends AddEnquiryMvpView>
        implements Factory<AddEnquiryPresenter<V>> {
  /**
   * Runs after construction, so any field injection works on a fully constructed presenter.
   */
  public final MembersInjector<AddEnquiryPresenter<V>> membersInjector;
  public final Provider<DataManager> dataManagerProvider;
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public AddEnquiryPresenter_Factory(
      MembersInjector<AddEnquiryPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddEnquiryPresenter<V> get() {
    // Each provider is asked once per get, so whether presenters share a data manager or a
    // disposable container depends on how those providers are scoped.
    AddEnquiryPresenter<V> presenter =
        new AddEnquiryPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends AddEnquiryMvpView> Factory<AddEnquiryPresenter<V>> create(
      MembersInjector<AddEnquiryPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new AddEnquiryPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
