package app.ui.videostore.batchdetail.settings.di;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Produces a SettingsPresenter by calling its constructor with three provided dependencies, then
 * member-injecting the result so it is complete when returned.
 */
public final class SettingsFactory<V extends SettingsView> implements Factory<SettingsPresenter<V>> {
    /**
     * Injects the presenter's own members; the field name suggests a context object, but the type
     * shows otherwise.
     */
    public final MembersInjector<SettingsPresenter<V>> contextMembersInjector;

    public final Provider<DataManager> contextProvider;

    public final Provider<SchedulerProvider> repositoryProvider;

    /**
     * Third dependency handed straight to the constructor.
     */
    public final Provider<CompositeDisposable> schedulerProvider;

    public SettingsFactory(MembersInjector<SettingsPresenter<V>> presenterMembersInjector,
                           Provider<DataManager> contextProvider,
                           Provider<SchedulerProvider> repositoryProvider,
                           Provider<CompositeDisposable> schedulerProvider) {
        this.contextMembersInjector = presenterMembersInjector;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static <V extends SettingsView> Factory<SettingsPresenter<V>> create(MembersInjector<SettingsPresenter<V>> presenterMembersInjector,
                                                                                     Provider<DataManager> contextProvider,
                                                                                     Provider<SchedulerProvider> repositoryProvider,
                                                                                     Provider<CompositeDisposable> schedulerProvider) {
        return new SettingsFactory<>(presenterMembersInjector,contextProvider,repositoryProvider,schedulerProvider );
    }

    @Override
    public SettingsPresenter<V> get() {
        // Each call builds a new presenter, with construction always preceding field injection;
        // any caching must come from an outer scope.
        return MembersInjectors.injectMembers(contextMembersInjector, new SettingsPresenter<V>(contextProvider.get(),
                repositoryProvider.get(), schedulerProvider.get()));
    }
}
