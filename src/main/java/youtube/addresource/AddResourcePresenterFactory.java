package youtube.addresource;

import app.data.DataManager;

import app.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;
import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds the presenter by constructor, then runs member injection on it, so injected fields are
 * set only after the constructor has run.
 */
public final class AddResourcePresenterFactory<V extends AddResourceView> implements b_2<AddResourcePresenterImpl<V>> {
  public final MembersInjector<AddResourcePresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a_2> disposableProvider;

  public AddResourcePresenterFactory(
      MembersInjector<AddResourcePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AddResourcePresenterImpl<V> get() {
    AddResourcePresenterImpl<V> presenter = new AddResourcePresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
    // Member injection runs on the fully built presenter before it is handed out.
    c_2.a(membersInjector, presenter);
    return presenter;
  }

  public static <V extends AddResourceView> b_2<AddResourcePresenterImpl<V>> create(
      MembersInjector<AddResourcePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> disposableProvider) {
    // Static entry point that keeps the generic view type V.
    return new AddResourcePresenterFactory<V>(membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
