/*
 * Creates ChatsPresenterImpl objects for Dagger. A get() call reads each of the DataManager,
 * SchedulerProvider and CompositeDisposable providers once, hands the values to the constructor,
 * and then runs the members injector on the result. Whether presenters or their dependencies are
 * shared is decided by the provider bindings.
 */
package app.ui.home.chats;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatsPresenterFactory<V extends ChatsView> implements Factory<ChatsPresenterImpl<V>> {
    public final MembersInjector<ChatsPresenterImpl<V>> membersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Only keeps the providers; their values are fetched later, in get().
     */
    public ChatsPresenterFactory(
            MembersInjector<ChatsPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public ChatsPresenterImpl<V> get() {
        // Building comes first since member injection operates on an existing presenter.
        ChatsPresenterImpl<V> instance = new ChatsPresenterImpl<>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        // Completes any injectable fields or methods before the presenter is returned.
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    /**
     * Static form of the constructor, with V inferred from the call site.
     */
    public static <V extends ChatsView> Factory<ChatsPresenterImpl<V>> create(
            MembersInjector<ChatsPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ChatsPresenterFactory<V>(
                membersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
