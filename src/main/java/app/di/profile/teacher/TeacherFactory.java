/*
 * Yields a new TeacherPresenterImpl from each get() call, for any view type V that extends
 * TeacherView. The data manager, scheduler and composite disposable are obtained from their
 * providers and handed to the constructor in that order, and the stored members injector then
 * completes the presenter before it is returned. The static create method just forwards its four
 * arguments to the constructor.
 */
package app.di.profile.teacher;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TeacherFactory<V extends TeacherView> implements Factory<TeacherPresenterImpl<V>> {
  public final MembersInjector<TeacherPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public TeacherFactory(MembersInjector<TeacherPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TeacherPresenterImpl<V> get() {
    // No presenter is held by the factory, so each get() builds another one and calls all three
    // providers again.
    TeacherPresenterImpl<V> presenter = new TeacherPresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Injection happens after the constructor returns, so the constructor cannot see injected
    // members.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends TeacherView> Factory<TeacherPresenterImpl<V>> create(
      MembersInjector<TeacherPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TeacherFactory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
