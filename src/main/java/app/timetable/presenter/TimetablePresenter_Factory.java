/*
 * Builds a new timetable presenter on each get(). It takes a data manager, a scheduler provider
 * and a CompositeDisposable from their providers, constructs the presenter, then runs the members
 * injector on it before returning it. create is the static entry point that wraps the four
 * dependencies for a given view type.
 */
package app.timetable.presenter;

import app.data.DataManager;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public final class TimetablePresenter_Factory<V extends TimetableMvpView>
    implements Factory<TimetablePresenter<V>> {
  public final MembersInjector<TimetablePresenter<V>> membersInjector;
  public final Provider<DataManager> dataManagerProvider;
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public TimetablePresenter_Factory(
      MembersInjector<TimetablePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TimetablePresenter<V> get() {
    // Construction happens before member injection, so injected members are not yet set while the
    // constructor runs.
    TimetablePresenter<V> presenter = new TimetablePresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * The type parameter only carries the TimetableMvpView bound through, so one factory type fits
   * any such view.
   */
  public static <V extends TimetableMvpView> Factory<TimetablePresenter<V>> create(
      MembersInjector<TimetablePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TimetablePresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
