package app.enquiry.create;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import javax.inject.Provider;

/**
 * Builds an AddEnquiryPresenter from the providers, taking new values from each on every get().
 */
public final class AddEnquiryPresenter_Factory<V extends AddEnquiryMvpView>
        implements b_2<AddEnquiryPresenter<V>> {
  public final MembersInjector<AddEnquiryPresenter<V>> membersInjector;
  public final Provider<DataManager> dataManagerProvider;
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<i.c.a0.a_2> compositeDisposableProvider;

  public AddEnquiryPresenter_Factory(
      MembersInjector<AddEnquiryPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<i.c.a0.a_2> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddEnquiryPresenter<V> get() {
    // Constructor dependencies are resolved first. Member injection runs after construction, so
    // injected fields are not yet set inside the constructor.
    AddEnquiryPresenter<V> presenter =
        new AddEnquiryPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Applies the members injector to the new presenter before it is returned.
    c_2.a(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static <V extends AddEnquiryMvpView> b_2<AddEnquiryPresenter<V>> create(
      MembersInjector<AddEnquiryPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<i.c.a0.a_2> compositeDisposableProvider) {
    return new AddEnquiryPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
