/*
 * Dagger factory that builds an EnquiryFilterPresenter through its constructor, using values from
 * three providers, and then runs a members injector on the new object. Each get() call creates a
 * new presenter, but whether the providers return shared or new dependencies is up to them. The
 * static create method builds the factory with the same arguments as the constructor.
 */
package app.tutor.enquiry.filter;

import app.data.DataManager;

import dagger.MembersInjector;

import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EnquiryFilterPresenter_Factory<V extends EnquiryFilterView>
    implements Factory<EnquiryFilterPresenter<V>> {
  public final MembersInjector<EnquiryFilterPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposableProvider;

  public EnquiryFilterPresenter_Factory(
      MembersInjector<EnquiryFilterPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public EnquiryFilterPresenter<V> get() {
    // Constructor injection comes first so the presenter is fully constructed before any member
    // injection touches it.
    EnquiryFilterPresenter<V> presenter =
        new EnquiryFilterPresenter<>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
    // MembersInjectors.injectMembers applies the given injector to the presenter and returns it;
    // the returned value is not used here.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends EnquiryFilterView> Factory<EnquiryFilterPresenter<V>> create(
      MembersInjector<EnquiryFilterPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new EnquiryFilterPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
