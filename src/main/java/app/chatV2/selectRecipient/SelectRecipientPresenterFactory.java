/*
 * Supplies ChatRecipientsPresenterImpl instances to the injection graph. get() obtains a
 * DataManager, a SchedulerProvider and a CompositeDisposable, queried in that order, and
 * constructs a new presenter from them. It then runs the members injector over that presenter so
 * any field injection happens after the constructor. Repeated get() calls never return the same
 * object from this class. The static create helper infers the view type V.
 */
package app.chatV2.selectRecipient;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SelectRecipientPresenterFactory<V extends ChatRecipientsView> implements Factory<ChatRecipientsPresenterImpl<V>> {
  public final MembersInjector<ChatRecipientsPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public SelectRecipientPresenterFactory(
      MembersInjector<ChatRecipientsPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * The unchecked cast turns the injector's result back into ChatRecipientsPresenterImpl<V>.
   * Construction must precede injectMembers because the injector needs an existing instance.
   */
  @SuppressWarnings("unchecked")
  @Override
  public ChatRecipientsPresenterImpl<V> get() {
    return (ChatRecipientsPresenterImpl<V>)
        MembersInjectors.injectMembers(
            membersInjector,
            new ChatRecipientsPresenterImpl<V>(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get()));
  }

  public static <V extends ChatRecipientsView> Factory<ChatRecipientsPresenterImpl<V>> create(
      MembersInjector<ChatRecipientsPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SelectRecipientPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
