/*
 * Produces a fresh ProfilePresenterImpl on every get() call, for any view type V that extends
 * ProfileView. Each call asks the data manager, scheduler and composite disposable providers for a
 * value, passes them to the presenter constructor in that order, and then hands the new presenter
 * to the stored members injector before returning it. The static create method only forwards its
 * four arguments to the constructor.
 */
package app.di.profile;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProfileFactory<V extends ProfileView> implements Factory<ProfilePresenterImpl<V>> {
  public final MembersInjector<ProfilePresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public ProfileFactory(MembersInjector<ProfilePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ProfilePresenterImpl<V> get() {
    // Nothing is cached in this class, so two get() calls yield two distinct presenters, each
    // built from whatever the providers return at that moment.
    ProfilePresenterImpl<V> presenter = new ProfilePresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection runs only after the constructor has returned, so the presenter's
    // constructor cannot rely on any injected member.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends ProfileView> Factory<ProfilePresenterImpl<V>> create(
      MembersInjector<ProfilePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ProfileFactory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
