/*
 * Builds EditStudentParentPresenter instances for Dagger. get takes a fresh DataManager,
 * SchedulerProvider and CompositeDisposable from the three providers, constructs the presenter
 * with them, then applies the members injector and returns the result. create is a static shortcut
 * to the constructor.
 */
package app.ui.tutor.editstudentparent;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditStudentParentPresenterFactory<V extends EditStudentParentMvpView>
    implements Factory<EditStudentParentPresenter<V>> {
  /**
   * Run over each new presenter after construction, to fill any injected members.
   */
  public final MembersInjector<EditStudentParentPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposableProvider;

  public EditStudentParentPresenterFactory(
      MembersInjector<EditStudentParentPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public EditStudentParentPresenter<V> get() {
    // Construction precedes member injection, so the constructor's dependencies are already set
    // when injected fields are filled.
    return MembersInjectors.injectMembers(
        membersInjector,
        new EditStudentParentPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static <V extends EditStudentParentMvpView> Factory<EditStudentParentPresenter<V>> create(
      MembersInjector<EditStudentParentPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new EditStudentParentPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
