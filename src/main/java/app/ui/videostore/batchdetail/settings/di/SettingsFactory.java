/*
 * Produces a fresh SettingsPresenter on every get() call. It reads one value each from the
 * data-manager, scheduler and disposable providers and constructs the presenter with them. It then
 * hands the presenter to the stored members injector and returns it. The four collaborators are
 * final and set once by the constructor or by create.
 */
package app.ui.videostore.batchdetail.settings.di;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingsFactory<V extends SettingsView> implements Factory<SettingsPresenter<V>> {
    /**
     * Holds the injector passed in as presenterMembersInjector. It runs against every presenter
     * that get() builds.
     */
    public final MembersInjector<SettingsPresenter<V>> contextMembersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public SettingsFactory(MembersInjector<SettingsPresenter<V>> presenterMembersInjector,
                           Provider<DataManager> dataManagerProvider,
                           Provider<SchedulerProvider> schedulerProvider,
                           Provider<CompositeDisposable> compositeDisposableProvider) {
        this.contextMembersInjector = presenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends SettingsView> Factory<SettingsPresenter<V>> create(MembersInjector<SettingsPresenter<V>> presenterMembersInjector,
                                                                                     Provider<DataManager> dataManagerProvider,
                                                                                     Provider<SchedulerProvider> schedulerProvider,
                                                                                     Provider<CompositeDisposable> compositeDisposableProvider) {
        // Static entry point that does nothing beyond calling the constructor. It returns the
        // Factory interface type rather than SettingsFactory.
        return new SettingsFactory<>(presenterMembersInjector,dataManagerProvider,schedulerProvider,compositeDisposableProvider );
    }

    @Override
    public SettingsPresenter<V> get() {
        // Java evaluates the provider calls left to right: data manager, then scheduler, then
        // disposable. Injection happens only after construction, and
        // MembersInjectors.injectMembers returns that same presenter.
        return MembersInjectors.injectMembers(contextMembersInjector, new SettingsPresenter<V>(dataManagerProvider.get(),
                schedulerProvider.get(), compositeDisposableProvider.get()));
    }
}
