/*
 * Dagger factory for EnquiryDetailsPresenter. Every get call constructs a fresh presenter from one
 * value of each of the data manager, scheduler provider and CompositeDisposable providers, then
 * hands it to the members injector before returning it. create is a static shortcut to the
 * constructor, and the type parameter V only fixes the view type the presenter works with.
 */
package app.enquiry.details;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnquiryDetailsPresenter_Factory<V extends EnquiryDetailsMvpView>
    implements Factory<EnquiryDetailsPresenter<V>> {
  /**
   * Applied to each new presenter after its constructor runs, so field injection never sees a
   * half-built object.
   */
  public final MembersInjector<EnquiryDetailsPresenter<V>> membersInjector;
  public final Provider<DataManager> dataManagerProvider;
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public EnquiryDetailsPresenter_Factory(
      MembersInjector<EnquiryDetailsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EnquiryDetailsPresenter<V> get() {
    // Each provider is consulted on every get call, so sharing of the data manager or disposable
    // container between presenters depends entirely on how those providers are scoped.
    EnquiryDetailsPresenter<V> presenter =
        new EnquiryDetailsPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends EnquiryDetailsMvpView> Factory<EnquiryDetailsPresenter<V>> create(
      MembersInjector<EnquiryDetailsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new EnquiryDetailsPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
