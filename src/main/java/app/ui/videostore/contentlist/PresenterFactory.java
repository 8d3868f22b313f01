/*
 * Supplies ContentListPresenterImpl objects. Each get() call fetches a data manager, a scheduler
 * provider and a composite disposable from the stored providers and constructs a presenter from
 * them. It then passes the presenter through the members injector and returns it. Every call
 * creates a new presenter, while the providers decide whether their own values are shared.
 */
package app.ui.videostore.contentlist;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterFactory<V extends ContentListView> implements Factory<ContentListPresenterImpl<V>> {
    /**
     * Injector run on every presenter get() creates, after the constructor has finished.
     */
    public final MembersInjector<ContentListPresenterImpl<V>> contextMembersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Keeps the references as given. Null arguments are not caught here and fail later inside
     * get().
     */
    public PresenterFactory(MembersInjector<ContentListPresenterImpl<V>> presenterMembersInjector, Provider<DataManager> dataManagerProvider,
                            Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.contextMembersInjector = presenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends ContentListView> Factory<ContentListPresenterImpl<V>> create(MembersInjector<ContentListPresenterImpl<V>> presenterMembersInjector,
                                                                                         Provider<DataManager> dataManagerProvider,
                                                                                         Provider<SchedulerProvider> schedulerProvider,
                                                                                         Provider<CompositeDisposable> compositeDisposableProvider) {
        // Only calls the constructor. V is inferred from the injector argument.
        return new PresenterFactory<>(presenterMembersInjector,dataManagerProvider,schedulerProvider,compositeDisposableProvider );
    }

    @Override
    public ContentListPresenterImpl<V> get() {
        // Provider values are taken in argument order: data manager, scheduler, then disposable.
        // An exception from any of them stops construction before injection.
        return MembersInjectors.injectMembers(contextMembersInjector, new ContentListPresenterImpl<V>(dataManagerProvider.get(),
                schedulerProvider.get(), compositeDisposableProvider.get()));
    }
}
