/*
 * Dagger factory that builds a new HomeworkPresenter on every call to get. It takes the data
 * manager, scheduler provider and composite disposable from their providers and runs the members
 * injector on the result before returning it. The static create method bundles the four
 * dependencies into a factory.
 */
package app.batch.homework.mvp;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomeworkPresenter_Factory<V extends HomeworkMvpView>
    implements Factory<HomeworkPresenter<V>> {
  /**
   * Applied after construction, so any field injection sees a constructed presenter.
   */
  public final MembersInjector<HomeworkPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public HomeworkPresenter_Factory(
      MembersInjector<HomeworkPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HomeworkPresenter<V> get() {
    MembersInjector<HomeworkPresenter<V>> injector = this.membersInjector;
    // Every get calls each provider again, so sharing between presenters depends on how those
    // providers are scoped.
    HomeworkPresenter<V> presenter =
        new HomeworkPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // The injector runs before the presenter is returned, so callers receive a presenter whose
    // members are already injected.
    MembersInjectors.injectMembers(injector, presenter);
    return presenter;
  }

  public static <V extends HomeworkMvpView> Factory<HomeworkPresenter<V>> create(
      MembersInjector<HomeworkPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HomeworkPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
