package app.di.factory.content;

import app.data.DataManager;
import app.core.main.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import f.a.b_2;
import f.a.c_2;
import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Creates a ContentPresenter from three provided dependencies, then runs member injection on it.
 */
public final class ContentFactory<V extends View> implements b_2<ContentPresenter<V>> {
  public final MembersInjector<ContentPresenter<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a_2> eventBusProvider;

  public ContentFactory(
      MembersInjector<ContentPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> eventBusProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ContentPresenter<V> get() {
    // Each get() resolves all three providers again, in constructor argument order.
    ContentPresenter<V> presenter =
        new ContentPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), eventBusProvider.get());
    // Injection follows construction, so the constructor cannot use members set by the injector.
    c_2.a(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static factory; only wraps the providers, resolving nothing until get() is called.
   */
  public static <V extends View> b_2<ContentPresenter<V>> create(
      MembersInjector<ContentPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> eventBusProvider) {
    return new ContentFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, eventBusProvider);
  }
}
