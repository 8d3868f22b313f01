/*
 * Dagger factory for SendChatMessagePresenterImpl. get() creates a new presenter from fresh values
 * of the data manager, scheduler and disposable providers, then runs the members injector on it.
 * This puts constructor dependencies in place before any field injection, and create() is the
 * static entry point that wraps the four dependencies.
 */
package app.ui.chat.send;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendChatMessagePresenterImpl_Factory
    implements Factory<SendChatMessagePresenterImpl> {
  /**
   * Fills injectable fields after the constructor has run.
   */
  public final MembersInjector<SendChatMessagePresenterImpl> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public SendChatMessagePresenterImpl_Factory(
      MembersInjector<SendChatMessagePresenterImpl> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SendChatMessagePresenterImpl get() {
    // Argument order follows the constructor: data manager, scheduler provider, disposable
    // container.
    SendChatMessagePresenterImpl presenter = new SendChatMessagePresenterImpl(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Returns the factory typed as Factory so callers depend only on the interface.
   */
  public static Factory<SendChatMessagePresenterImpl> create(
      MembersInjector<SendChatMessagePresenterImpl> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new SendChatMessagePresenterImpl_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
