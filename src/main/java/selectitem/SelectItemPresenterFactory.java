/*
 * Supplies SelectItemPresenterImpl instances through the Factory interface. Each get call reads
 * the data manager, scheduler and disposable providers once, constructs the presenter with them,
 * and runs the members injector on the result. Nothing is stored between calls, so two get calls
 * return two distinct presenters. Whether those presenters share dependencies depends on the
 * providers.
 */
package selectitem;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SelectItemPresenterFactory<V extends SelectItemView> implements Factory<SelectItemPresenterImpl<V>> {
  public final MembersInjector<SelectItemPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public SelectItemPresenterFactory(
      MembersInjector<SelectItemPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SelectItemPresenterImpl<V> get() {
    // The object is fully constructed before injection so the injected members see a complete
    // presenter. The reference returned comes from MembersInjectors.injectMembers.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SelectItemPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static form of the constructor taking the same four dependencies, with V inferred at the call
   * site.
   */
  public static <V extends SelectItemView> Factory<SelectItemPresenterImpl<V>> create(
      MembersInjector<SelectItemPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SelectItemPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
