/*
 * Dagger factory that builds a new ChatWindowPresenterImpl on each get call. The three providers
 * supply the constructor's data manager, scheduler provider and disposable container, and the
 * members injector then fills injected fields on the built object. Nothing is cached, so each get
 * returns a separate presenter holding whatever CompositeDisposable the provider returned that
 * time.
 */
package app.chat.filter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatWindowPresenterFactory<V extends ChatView> implements Factory<ChatWindowPresenterImpl<V>> {
  public final MembersInjector<ChatWindowPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposableProvider;

  public ChatWindowPresenterFactory(
      MembersInjector<ChatWindowPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ChatWindowPresenterImpl<V> get() {
    ChatWindowPresenterImpl<V> presenter = new ChatWindowPresenterImpl<>(
        dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
    // Field injection needs a live instance, so it can only run after the constructor; the
    // constructor therefore cannot rely on anything the injector sets.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static <V extends ChatView> Factory<ChatWindowPresenterImpl<V>> create(
      MembersInjector<ChatWindowPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ChatWindowPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
