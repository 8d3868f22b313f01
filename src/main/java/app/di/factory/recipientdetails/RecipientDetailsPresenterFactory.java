/*
 * Constructs a new RecipientDetailsPresenter, for a view type V bounded by RecipientDetailsView,
 * whenever get() is called. It pulls one value from each held provider: data manager, scheduler
 * provider and composite disposable. Those values go into the constructor, and the stored members
 * injector then runs on the new presenter. Because the factory keeps providers, each call queries
 * them again instead of reusing earlier results. The static create method only calls the
 * constructor.
 */
package app.di.factory.recipientdetails;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RecipientDetailsPresenterFactory<V extends RecipientDetailsView>
    implements Factory<RecipientDetailsPresenter<V>> {
  /**
   * Applied in get() to each presenter after the constructor returns.
   */
  public final MembersInjector<RecipientDetailsPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public RecipientDetailsPresenterFactory(
      MembersInjector<RecipientDetailsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RecipientDetailsPresenter<V> get() {
    // The three provider values are passed in the constructor's positional order: data manager,
    // scheduler provider, composite disposable.
    RecipientDetailsPresenter<V> presenter =
        new RecipientDetailsPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection runs after construction, so injected members are set before the presenter
    // is handed back.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends RecipientDetailsView> Factory<RecipientDetailsPresenter<V>> create(
      MembersInjector<RecipientDetailsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RecipientDetailsPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
