/*
 * Creates FeeStructurePresenter objects on demand. Each get() call draws a data manager, a
 * scheduler provider and a composite disposable from its providers and constructs a new presenter
 * from them. It then applies the stored members injector before returning. Nothing is cached
 * between calls, so every result is a separate instance.
 */
package app.ui.videostore.categoryDetail.di;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ViewModelFactory<V extends FeeStructureView> implements Factory<FeeStructurePresenter<V>> {
    public final MembersInjector<FeeStructurePresenter<V>> contextMembersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * The four references are kept exactly as received. A null argument is accepted here and
     * surfaces only when get() uses it.
     */
    public ViewModelFactory(MembersInjector<FeeStructurePresenter<V>> presenterMembersInjector,
                            Provider<DataManager> dataManagerProvider,
                            Provider<SchedulerProvider> schedulerProvider,
                            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.contextMembersInjector = presenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends FeeStructureView> Factory<FeeStructurePresenter<V>> create(MembersInjector<FeeStructurePresenter<V>> presenterMembersInjector,
                                                                                         Provider<DataManager> dataManagerProvider,
                                                                                         Provider<SchedulerProvider> schedulerProvider,
                                                                                         Provider<CompositeDisposable> compositeDisposableProvider) {
        // Delegates to the constructor. The diamond lets V flow from the injector's type into the
        // new factory.
        return new ViewModelFactory<>(presenterMembersInjector,dataManagerProvider,schedulerProvider,compositeDisposableProvider );
    }

    @Override
    public FeeStructurePresenter<V> get() {
        // If any provider throws, no presenter is built and the injector is never reached.
        // Otherwise the injector finishes before the caller sees the object.
        return MembersInjectors.injectMembers(contextMembersInjector, new FeeStructurePresenter<V>(dataManagerProvider.get(),
                schedulerProvider.get(), compositeDisposableProvider.get()));
    }
}
