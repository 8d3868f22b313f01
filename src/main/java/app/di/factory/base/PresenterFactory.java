/*
 * Builds a new BasePresenter on every get() call and returns it. It pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from the stored providers and passes them to the
 * constructor, then runs the stored members injector on the object. The providers themselves are
 * kept, not their values, so each call asks all three again. The static create method only wraps
 * the constructor.
 */
package app.di.factory.base;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterFactory<V extends View> implements Factory<BasePresenter<V>> {
  /**
   * Runs in get() after the presenter is built, to fill the members it injects.
   */
  public final MembersInjector<BasePresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public PresenterFactory(
      MembersInjector<BasePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BasePresenter<V> get() {
    // Arguments go in positional order (data manager, scheduler provider, composite disposable) to
    // match the constructor's parameters.
    BasePresenter<V> presenter =
        new BasePresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Injection runs only after construction, so the presenter is complete before it is returned.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends View> Factory<BasePresenter<V>> create(
      MembersInjector<BasePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
