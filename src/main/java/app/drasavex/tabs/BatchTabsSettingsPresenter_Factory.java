/*
 * Creates BatchTabsSettingsPresenter objects. Each get call reads a DataManager, SchedulerProvider
 * and CompositeDisposable from the providers held in its fields and passes them to the presenter
 * constructor. It then runs the stored MembersInjector over the result before returning it. create
 * is a static shortcut that forwards its four arguments to the constructor. No instance is kept,
 * so repeated get calls give separate presenters.
 */
package app.drasavex.tabs;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BatchTabsSettingsPresenter_Factory<V extends BatchTabsSettingsMvpView> implements Factory<BatchTabsSettingsPresenter<V>> {
  /**
   * Runs on each newly constructed presenter, after its constructor has received the three
   * provided values.
   */
  public final MembersInjector<BatchTabsSettingsPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public BatchTabsSettingsPresenter_Factory(MembersInjector<BatchTabsSettingsPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
      this.membersInjector = membersInjector;
      this.dataManagerProvider = dataManagerProvider;
      this.schedulerProvider = schedulerProvider;
      this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BatchTabsSettingsPresenter<V> get() {
      // The providers are asked on every call, so their current values reach the constructor, not
      // values captured when the factory was created.
      return MembersInjectors.injectMembers(membersInjector, new BatchTabsSettingsPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends BatchTabsSettingsMvpView> Factory<BatchTabsSettingsPresenter<V>> create(MembersInjector<BatchTabsSettingsPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
      return new BatchTabsSettingsPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
