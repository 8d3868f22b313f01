package app.ui.videostore.contentlist;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a new ContentListPresenterImpl from three providers, then runs member injection on it, so
 * both the constructor arguments and the injected fields are set before the caller receives it.
 */
public final class PresenterFactory<V extends ContentListView> implements Factory<ContentListPresenterImpl<V>> {
    /**
     * Named as a context injector but it is the members injector for the presenter itself; the
     * constructor parameter name matches what it holds.
     */
    public final MembersInjector<ContentListPresenterImpl<V>> contextMembersInjector;

    public final Provider<DataManager> contextProvider;

    public final Provider<SchedulerProvider> repositoryProvider;

    /**
     * Supplies the third constructor argument; its type is used as given.
     */
    public final Provider<CompositeDisposable> schedulerProvider;

    public PresenterFactory(MembersInjector<ContentListPresenterImpl<V>> presenterMembersInjector, Provider<DataManager> contextProvider,
                            Provider<SchedulerProvider> repositoryProvider, Provider<CompositeDisposable> schedulerProvider) {
        this.contextMembersInjector = presenterMembersInjector;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static <V extends ContentListView> Factory<ContentListPresenterImpl<V>> create(MembersInjector<ContentListPresenterImpl<V>> presenterMembersInjector,
                                                                                         Provider<DataManager> contextProvider,
                                                                                         Provider<SchedulerProvider> repositoryProvider,
                                                                                         Provider<CompositeDisposable> schedulerProvider) {
        return new PresenterFactory<>(presenterMembersInjector,contextProvider,repositoryProvider,schedulerProvider );
    }

    @Override
    public ContentListPresenterImpl<V> get() {
        // The three providers are read in the order the constructor declares them, and member
        // injection runs only after construction, so injected fields may depend on the
        // constructor's state but not the reverse.
        return MembersInjectors.injectMembers(contextMembersInjector, new ContentListPresenterImpl<V>(contextProvider.get(),
                repositoryProvider.get(), schedulerProvider.get()));
    }
}
