/*
 * Dagger factory that builds a JWPlayerPresenter by pulling a DataManager, a SchedulerProvider and
 * a CompositeDisposable from its three providers. It passes them to the constructor and then runs
 * the supplied members injector on the new object. Every get call builds a new presenter, and the
 * type parameter V only fixes the view type of the presenter it returns.
 */
package app.player.jwplayer;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class JWPlayerPresenterFactory<V extends PlayerView>
    implements Factory<JWPlayerPresenter<V>> {
  public final MembersInjector<JWPlayerPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> rxProvider;

  public JWPlayerPresenterFactory(
      MembersInjector<JWPlayerPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> rxProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.rxProvider = rxProvider;
  }

  @Override
  public JWPlayerPresenter<V> get() {
    JWPlayerPresenter<V> presenter =
        new JWPlayerPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), rxProvider.get());
    // Field injection needs a finished instance, so any fields it sets are not yet available while
    // the presenter's constructor runs.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends PlayerView> Factory<JWPlayerPresenter<V>> create(
      MembersInjector<JWPlayerPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> rxProvider) {
    return new JWPlayerPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, rxProvider);
  }
}
