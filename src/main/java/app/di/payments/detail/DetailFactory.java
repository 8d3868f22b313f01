package app.di.payments.detail;

import app.data.DataManager;
import edu.tutor.app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Factory for detail presenters; construction and member injection happen in that order on each
 * get().
 */
public final class DetailFactory<V extends DetailView> implements b_2<DetailPresenter<V>> {
  public final MembersInjector<DetailPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a_2> compositeDisposableProvider;

  public DetailFactory(
      MembersInjector<DetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DetailPresenter<V> get() {
    // Each dependency is fetched from its provider at call time, not cached in this factory.
    DetailPresenter<V> presenter =
        new DetailPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get());
    // Members are injected after the constructor returns, so the constructor must not rely on
    // injected fields.
    c_2.a(membersInjector, presenter);
    return presenter;
  }

  public static <V extends DetailView> b_2<DetailPresenter<V>> create(
      MembersInjector<DetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> compositeDisposableProvider) {
    return new DetailFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
