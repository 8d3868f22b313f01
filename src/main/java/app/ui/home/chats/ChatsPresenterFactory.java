package app.ui.home.chats;

import app.data.DataManager;
import app.client.core.utils.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a new ChatsPresenterImpl on each get() call, so paging state is never shared between
 * instances.
 */
public final class ChatsPresenterFactory<V extends ChatsView> implements b_2<ChatsPresenterImpl<V>> {
    public final MembersInjector<ChatsPresenterImpl<V>> membersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<a_2> compositeDisposableProvider;

    public ChatsPresenterFactory(
            MembersInjector<ChatsPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<a_2> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public ChatsPresenterImpl<V> get() {
        // The constructor runs with fresh dependencies before member injection, so injected fields
        // are set afterwards.
        ChatsPresenterImpl<V> instance = new ChatsPresenterImpl<>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        c_2.a(membersInjector, instance);
        return instance;
    }

    /**
     * Static entry point that wraps the providers; none is resolved until get().
     */
    public static <V extends ChatsView> b_2<ChatsPresenterImpl<V>> create(
            MembersInjector<ChatsPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<a_2> compositeDisposableProvider) {
        return new ChatsPresenterFactory<V>(
                membersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
