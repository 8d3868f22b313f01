/*
 * Dagger factory that builds a new CmsPresenter on every get call. It draws a data manager,
 * scheduler provider and composite disposable from its three providers and passes them to the
 * constructor. It then runs the members injector on the new instance before returning it. Nothing
 * is cached here, so each call produces a fresh presenter with whatever the providers hand out at
 * that moment. The static create method is a shortcut for the constructor.
 */
package app.cms.mvp;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CmsPresenter_Factory<T extends CmsMvpView> implements Factory<CmsPresenter<T>> {
  public final MembersInjector<CmsPresenter<T>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public CmsPresenter_Factory(
      MembersInjector<CmsPresenter<T>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CmsPresenter<T> get() {
    // Constructor arguments are resolved first, so member injection always runs on a fully
    // constructed presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CmsPresenter<T>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static generic factory that lets the view type be inferred at the call site instead of written
   * out on the constructor.
   */
  public static <T extends CmsMvpView> Factory<CmsPresenter<T>> create(
      MembersInjector<CmsPresenter<T>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CmsPresenter_Factory<T>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
