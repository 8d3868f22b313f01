/*
 * Supplies a freshly built NotificationPresenter for a view type V bounded by NotificationView on
 * every get() call. Each call takes a DataManager, a SchedulerProvider and a CompositeDisposable
 * from the held providers and constructs the presenter. It then applies the stored members
 * injector to it. Providers are kept instead of values, so nothing resolved is reused across
 * calls. create is a static equivalent of the constructor.
 */
package app.di.factory.notifications;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotificationPresenterFactory<V extends NotificationView>
    implements Factory<NotificationPresenter<V>> {
  /**
   * Invoked in get() on each presenter right after it is constructed.
   */
  public final MembersInjector<NotificationPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public NotificationPresenterFactory(
      MembersInjector<NotificationPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NotificationPresenter<V> get() {
    // Positional arguments: data manager, scheduler provider, composite disposable, matching the
    // constructor's parameters.
    NotificationPresenter<V> presenter =
        new NotificationPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Injection happens last, so the returned presenter has both its constructor arguments and its
    // injected members.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends NotificationView> Factory<NotificationPresenter<V>> create(
      MembersInjector<NotificationPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NotificationPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
