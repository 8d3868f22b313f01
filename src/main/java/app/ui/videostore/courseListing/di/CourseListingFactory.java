package app.ui.videostore.courseListing.di;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a CourseListingPresenter from three providers and member-injects it before returning, so
 * callers never see a presenter that is only partly initialised.
 */
public final class CourseListingFactory<V extends CourseListingView> implements Factory<CourseListingPresenter<V>> {
    /**
     * Despite its context-style name, this field holds the members injector for the presenter
     * being produced.
     */
    public final MembersInjector<CourseListingPresenter<V>> contextMembersInjector;

    public final Provider<DataManager> contextProvider;

    public final Provider<SchedulerProvider> repositoryProvider;

    /**
     * Third dependency passed straight through to the presenter constructor.
     */
    public final Provider<CompositeDisposable> schedulerProvider;

    public CourseListingFactory(MembersInjector<CourseListingPresenter<V>> presenterMembersInjector,
                                                    Provider<DataManager> contextProvider,
                                                    Provider<SchedulerProvider> repositoryProvider,
                                                    Provider<CompositeDisposable> schedulerProvider) {
        this.contextMembersInjector = presenterMembersInjector;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static <V extends CourseListingView> Factory<CourseListingPresenter<V>> create(MembersInjector<CourseListingPresenter<V>> presenterMembersInjector,
                                                                                              Provider<DataManager> contextProvider,
                                                                                              Provider<SchedulerProvider> repositoryProvider,
                                                                                              Provider<CompositeDisposable> schedulerProvider) {
        return new CourseListingFactory<>(presenterMembersInjector,contextProvider,repositoryProvider,schedulerProvider );
    }

    @Override
    public CourseListingPresenter<V> get() {
        // Construction comes first and field injection second, so injected members are present
        // only after the constructor returns; without an enclosing scope each get call creates a
        // new presenter.
        return MembersInjectors.injectMembers(contextMembersInjector, new CourseListingPresenter<V>(contextProvider.get(),
                repositoryProvider.get(), schedulerProvider.get()));
    }
}
