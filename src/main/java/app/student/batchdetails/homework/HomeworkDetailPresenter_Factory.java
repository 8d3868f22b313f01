package app.student.batchdetails.homework;

import app.data.DataManager;

import app.client.core.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a HomeworkDetailPresenter from three providers, then applies member injection to it.
 */
public final class HomeworkDetailPresenter_Factory<V extends HomeworkDetailMvpView> implements b_2<HomeworkDetailPresenter<V>> {
  public final MembersInjector<HomeworkDetailPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a_2> compositeDisposableProvider;

  public HomeworkDetailPresenter_Factory(
      MembersInjector<HomeworkDetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HomeworkDetailPresenter<V> get() {
    // Every get call creates a new presenter, pulling each dependency from its provider at that
    // moment.
    HomeworkDetailPresenter<V> presenter = new HomeworkDetailPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Injection runs after the constructor, so injected members are unavailable inside it.
    c_2.a(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static <V extends HomeworkDetailMvpView> b_2<HomeworkDetailPresenter<V>> create(
      MembersInjector<HomeworkDetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> compositeDisposableProvider) {
    return new HomeworkDetailPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
