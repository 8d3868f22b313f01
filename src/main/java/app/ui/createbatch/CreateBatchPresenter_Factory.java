/*
 * Dagger factory that builds a CreateBatchPresenter for a given view type. It holds providers for
 * the data manager, scheduler provider and disposable container, plus a members injector. get()
 * pulls one value from each provider, constructs the presenter with them and passes it through the
 * injector before returning it.
 */
package app.ui.createbatch;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateBatchPresenter_Factory<V extends CreateBatchView> implements Factory<CreateBatchPresenter<V>> {

    public final MembersInjector<CreateBatchPresenter<V>> membersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public CreateBatchPresenter_Factory(MembersInjector<CreateBatchPresenter<V>> membersInjector,
                                        Provider<DataManager> dataManagerProvider,
                                        Provider<SchedulerProvider> schedulerProvider,
                                        Provider<CompositeDisposable> compositeDisposableProvider) {

        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public CreateBatchPresenter<V> get() {
        // A fresh presenter is built on each call; the constructor runs first and member injection
        // second, so injected members are not yet set while the constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new CreateBatchPresenter<V>(
                        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static entry point that does the same as the constructor, letting callers infer V.
     */
    public static <V extends CreateBatchView> Factory<CreateBatchPresenter<V>> create(
            MembersInjector<CreateBatchPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {

        return new CreateBatchPresenter_Factory<V>(
                membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
