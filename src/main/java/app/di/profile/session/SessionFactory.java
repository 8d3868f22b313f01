/*
 * Creates a new ProfileTabPresenter on each get() call, for any view type V that extends
 * ProfileTabView. The data manager, scheduler and composite disposable providers are each queried
 * once per call and their values go to the presenter constructor in that order; the stored members
 * injector then finishes the object before it is returned. The static create method just forwards
 * its four arguments to the constructor.
 */
package app.di.profile.session;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SessionFactory<V extends ProfileTabView> implements Factory<ProfileTabPresenter<V>> {
  public final MembersInjector<ProfileTabPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public SessionFactory(MembersInjector<ProfileTabPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ProfileTabPresenter<V> get() {
    // The factory holds no instance, so each get() produces a distinct presenter from the
    // providers' current values.
    ProfileTabPresenter<V> presenter = new ProfileTabPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Members are injected only after the constructor finishes, so the constructor cannot depend
    // on them.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends ProfileTabView> Factory<ProfileTabPresenter<V>> create(
      MembersInjector<ProfileTabPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SessionFactory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
