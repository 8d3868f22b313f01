/*
 * Builds AddResourcePresenterImpl instances for Dagger. Each get call pulls a data manager,
 * scheduler provider and composite disposable from their providers and constructs the presenter
 * with them. It then runs the members injector on the presenter before returning it. create is a
 * static shortcut for the constructor.
 */
package youtube.addresource;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddResourcePresenterFactory<V extends AddResourceView> implements Factory<AddResourcePresenterImpl<V>> {
  public final MembersInjector<AddResourcePresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposableProvider;

  public AddResourcePresenterFactory(
      MembersInjector<AddResourcePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AddResourcePresenterImpl<V> get() {
    // A new presenter is made on every get call, with arguments fetched fresh from each provider,
    // so whether presenters share a disposable or data manager is decided by those providers.
    AddResourcePresenterImpl<V> presenter = new AddResourcePresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
    // Members injection can only act on a built object, so it follows construction and sets any
    // injected fields on the finished presenter.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends AddResourceView> Factory<AddResourcePresenterImpl<V>> create(
      MembersInjector<AddResourcePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AddResourcePresenterFactory<V>(membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
