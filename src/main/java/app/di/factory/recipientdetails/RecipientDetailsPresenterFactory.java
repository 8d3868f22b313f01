package app.di.factory.recipientdetails;

import app.data.DataManager;
import app.core.main.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import f.a.b_2;
import f.a.c_2;
import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a RecipientDetailsPresenter for any view type extending RecipientDetailsView, then
 * applies member injection before returning it.
 */
public final class RecipientDetailsPresenterFactory<V extends RecipientDetailsView>
    implements b_2<RecipientDetailsPresenter<V>> {
  public final MembersInjector<RecipientDetailsPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a_2> eventBusProvider;

  public RecipientDetailsPresenterFactory(
      MembersInjector<RecipientDetailsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> eventBusProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public RecipientDetailsPresenter<V> get() {
    // The three dependencies are fetched from their providers on every get(), in constructor
    // argument order.
    RecipientDetailsPresenter<V> presenter =
        new RecipientDetailsPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), eventBusProvider.get());
    // Member injection follows construction, so anything it sets is unavailable inside the
    // constructor.
    c_2.a(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static factory; it captures the providers only and defers resolving them until get() is
   * called.
   */
  public static <V extends RecipientDetailsView> b_2<RecipientDetailsPresenter<V>> create(
      MembersInjector<RecipientDetailsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> eventBusProvider) {
    return new RecipientDetailsPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, eventBusProvider);
  }
}
