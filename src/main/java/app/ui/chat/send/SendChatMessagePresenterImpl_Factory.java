package app.ui.chat.send;

import app.data.DataManager;
import app.android.client.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;

import f.a.c_2;

import javax.inject.Provider;

/**
 * Creates a new SendChatMessagePresenterImpl per get() and then applies member injection.
 */
public final class SendChatMessagePresenterImpl_Factory
    implements b_2<SendChatMessagePresenterImpl> {
  public final MembersInjector<SendChatMessagePresenterImpl> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<i.c.a0.a_2> compositeDisposableProvider;

  public SendChatMessagePresenterImpl_Factory(
      MembersInjector<SendChatMessagePresenterImpl> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<i.c.a0.a_2> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SendChatMessagePresenterImpl get() {
    SendChatMessagePresenterImpl presenter = new SendChatMessagePresenterImpl(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Injection happens after the constructor returns, so injected fields are unavailable inside
    // it.
    c_2.a(membersInjector, presenter);
    return presenter;
  }

  public static b_2<SendChatMessagePresenterImpl> create(
      MembersInjector<SendChatMessagePresenterImpl> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<i.c.a0.a_2> compositeDisposableProvider) {
    return new SendChatMessagePresenterImpl_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
