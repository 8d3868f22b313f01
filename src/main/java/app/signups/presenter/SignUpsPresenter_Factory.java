/*
 * Builds a new sign-ups presenter on each get(). It takes a data manager, a scheduler provider and
 * a CompositeDisposable from their providers, calls the constructor, then runs the members
 * injector on the result before returning it. create is the static entry point that wraps the four
 * dependencies.
 */
package app.signups.presenter;

import app.data.DataManager;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public final class SignUpsPresenter_Factory<V extends SignUpsView2> implements Factory<SignUpsPresenter<V>> {
  public final MembersInjector<SignUpsPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public SignUpsPresenter_Factory(
      MembersInjector<SignUpsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SignUpsPresenter<V> get() {
    // The constructor runs first, so anything the members injector sets is not yet set while the
    // constructor runs.
    SignUpsPresenter<V> presenter = new SignUpsPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Leaves the view type V open, so this one factory serves any SignUpsView2 view.
   */
  public static <V extends SignUpsView2> Factory<SignUpsPresenter<V>> create(
      MembersInjector<SignUpsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SignUpsPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
