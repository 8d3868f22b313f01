/*
 * Supplies AddTagPresenter instances for dependency injection. Each get() constructs a presenter
 * from a DataManager, a SchedulerProvider and a CompositeDisposable drawn from its providers. It
 * then passes the presenter through the members injector before returning it. The static create
 * method returns the same factory as the constructor, with the view type inferred.
 */
package app.ui.tags;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddTagPresenterFactory<V extends AddTagMvpView> implements Factory<AddTagPresenter<V>> {
  public final MembersInjector<AddTagPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposableProvider;

  public AddTagPresenterFactory(MembersInjector<AddTagPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AddTagPresenter<V> get() {
    // A new presenter is built on each call. Sharing of dependencies is up to the providers.
    return MembersInjectors.injectMembers(membersInjector, new AddTagPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static <V extends AddTagMvpView> Factory<AddTagPresenter<V>> create(
      MembersInjector<AddTagPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AddTagPresenterFactory<V>(membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
