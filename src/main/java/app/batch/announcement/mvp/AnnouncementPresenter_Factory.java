/*
 * Dagger factory that builds a new AnnouncementPresenter on every call to get. It takes the data
 * manager, scheduler provider and composite disposable from their providers, then runs the members
 * injector on the new instance before returning it. The static create method wires the four
 * dependencies into a factory.
 */
package app.batch.announcement.mvp;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AnnouncementPresenter_Factory<V extends AnnouncementMvpView>
    implements Factory<AnnouncementPresenter<V>> {
  /**
   * Runs only after the constructor, so field injection always sees a fully built presenter.
   */
  public final MembersInjector<AnnouncementPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public AnnouncementPresenter_Factory(
      MembersInjector<AnnouncementPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AnnouncementPresenter<V> get() {
    MembersInjector<AnnouncementPresenter<V>> injector = this.membersInjector;
    // Each get asks every provider again, so whether dependencies are shared between presenters
    // depends on how those providers are scoped.
    AnnouncementPresenter<V> presenter =
        new AnnouncementPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get());
    // Members are injected before the presenter is handed out.
    MembersInjectors.injectMembers(injector, presenter);
    return presenter;
  }

  public static <V extends AnnouncementMvpView> Factory<AnnouncementPresenter<V>> create(
      MembersInjector<AnnouncementPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AnnouncementPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
