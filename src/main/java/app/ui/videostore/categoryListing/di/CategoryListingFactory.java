package app.ui.videostore.categoryListing.di;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Each get() call builds a new CategoryListingPresenter. It asks its three providers for a data
 * manager, a scheduler provider and a composite disposable and feeds them to the constructor. It
 * then runs the stored members injector on the result and returns it. The providers and injector
 * are set once, and the factory itself holds no other state.
 */
public final class CategoryListingFactory<V extends CategoryListingView> implements Factory<CategoryListingPresenter<V>> {
    /**
     * Applied to each presenter after construction. The field name differs from the constructor
     * parameter that fills it.
     */
    public final MembersInjector<CategoryListingPresenter<V>> contextMembersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Assigns the arguments without validation. A null provider or injector goes unnoticed until
     * get() is called.
     */
    public CategoryListingFactory(MembersInjector<CategoryListingPresenter<V>> presenterMembersInjector,
                         Provider<DataManager> dataManagerProvider,
                         Provider<SchedulerProvider> schedulerProvider,
                         Provider<CompositeDisposable> compositeDisposableProvider) {
        this.contextMembersInjector = presenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends CategoryListingView> Factory<CategoryListingPresenter<V>> create(MembersInjector<CategoryListingPresenter<V>> presenterMembersInjector,
                                                                                         Provider<DataManager> dataManagerProvider,
                                                                                         Provider<SchedulerProvider> schedulerProvider,
                                                                                         Provider<CompositeDisposable> compositeDisposableProvider) {
        // Thin static wrapper over the constructor, typed as the Factory interface.
        return new CategoryListingFactory<>(presenterMembersInjector,dataManagerProvider,schedulerProvider,compositeDisposableProvider );
    }

    @Override
    public CategoryListingPresenter<V> get() {
        // The constructor runs first and injection second, so fields set by the injector are
        // absent during construction. The returned object is the one just built.
        return MembersInjectors.injectMembers(contextMembersInjector, new CategoryListingPresenter<V>(dataManagerProvider.get(),
                schedulerProvider.get(), compositeDisposableProvider.get()));
    }
}
