/*
 * Dagger factory that builds a BatchInfoPresenter for a given view type. It holds providers for
 * the data manager, scheduler provider and disposable container, plus a members injector for the
 * finished object. get() asks each provider for one value, passes them to the presenter's
 * constructor, then runs the injector on the new presenter and returns it.
 */
package app.ui.createbatch.batchinfo;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BatchInfoPresenter_Factory<V extends BatchInfoView> implements Factory<BatchInfoPresenter<V>> {

    public final MembersInjector<BatchInfoPresenter<V>> membersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public BatchInfoPresenter_Factory(MembersInjector<BatchInfoPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {

        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public BatchInfoPresenter<V> get() {
        // Each call yields a new presenter, and a new set of provider values unless the bindings
        // cache them; injection happens after construction, so the constructor cannot rely on
        // injected members.
        return MembersInjectors.injectMembers(
                membersInjector,
                new BatchInfoPresenter<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * Static entry point that does the same as the constructor, letting callers infer V.
     */
    public static <V extends BatchInfoView> Factory<BatchInfoPresenter<V>> create(MembersInjector<BatchInfoPresenter<V>> membersInjector,
                                                                                  Provider<DataManager> dataManagerProvider,
                                                                                  Provider<SchedulerProvider> schedulerProvider,
                                                                                  Provider<CompositeDisposable> compositeDisposableProvider) {

        return new BatchInfoPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
