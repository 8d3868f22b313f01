package app.ui.videostore.categoryDetail.di;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Creates a FeeStructurePresenter through its three-argument constructor and then applies member
 * injection, returning the same object fully wired.
 */
public final class ViewModelFactory<V extends FeeStructureView> implements Factory<FeeStructurePresenter<V>> {
    /**
     * Holds the members injector for the presenter, despite the context in its name.
     */
    public final MembersInjector<FeeStructurePresenter<V>> contextMembersInjector;

    public final Provider<DataManager> contextProvider;

    public final Provider<SchedulerProvider> repositoryProvider;

    /**
     * Third constructor dependency, passed through unchanged.
     */
    public final Provider<CompositeDisposable> schedulerProvider;

    public ViewModelFactory(MembersInjector<FeeStructurePresenter<V>> presenterMembersInjector,
                            Provider<DataManager> contextProvider,
                            Provider<SchedulerProvider> repositoryProvider,
                            Provider<CompositeDisposable> schedulerProvider) {
        this.contextMembersInjector = presenterMembersInjector;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static <V extends FeeStructureView> Factory<FeeStructurePresenter<V>> create(MembersInjector<FeeStructurePresenter<V>> presenterMembersInjector,
                                                                                         Provider<DataManager> contextProvider,
                                                                                         Provider<SchedulerProvider> repositoryProvider,
                                                                                         Provider<CompositeDisposable> schedulerProvider) {
        return new ViewModelFactory<>(presenterMembersInjector,contextProvider,repositoryProvider,schedulerProvider );
    }

    @Override
    public FeeStructurePresenter<V> get() {
        // Construction happens first and field injection second; each get call yields a fresh
        // presenter unless a scope wraps this factory.
        return MembersInjectors.injectMembers(contextMembersInjector, new FeeStructurePresenter<V>(contextProvider.get(),
                repositoryProvider.get(), schedulerProvider.get()));
    }
}
