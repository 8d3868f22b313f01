/*
 * Builds ChatContactsPresenter instances for dependency injection. get takes a data manager, a
 * scheduler provider and a composite disposable from their providers, constructs the presenter,
 * then runs the members injector on it before returning it. Each get call makes a new presenter,
 * and the static create only wraps its four arguments in a factory.
 */
package app.chat.contacts;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatContactsPresenterFactory<V extends ChatContactsView> implements Factory<ChatContactsPresenter<V>> {

  private final MembersInjector<ChatContactsPresenter<V>> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChatContactsPresenterFactory(MembersInjector<ChatContactsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChatContactsPresenter<V> get() {
    // Constructor arguments are taken in a fixed order: data manager, scheduler provider, then
    // composite disposable, and each provider's result is passed straight to the constructor.
    ChatContactsPresenter<V> presenter =
            new ChatContactsPresenter<V>(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    // Member injection runs only after construction, so injected members are set once the
    // constructor has finished.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends ChatContactsView> Factory<ChatContactsPresenter<V>> create(
      MembersInjector<ChatContactsPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChatContactsPresenterFactory<V>(membersInjector, dataManagerProvider,
        schedulerProvider, compositeDisposableProvider);
  }
}
