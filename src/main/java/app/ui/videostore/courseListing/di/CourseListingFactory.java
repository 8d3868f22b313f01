package app.ui.videostore.courseListing.di;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Creates a CourseListingPresenter each time get() is called. It draws one value from each of the
 * data-manager, scheduler and disposable providers and constructs the presenter from them. It then
 * runs the stored members injector on the new object and returns it. All four collaborators are
 * final fields set by the constructor, and nothing is cached, so two calls give two separate
 * presenters.
 */
public final class CourseListingFactory<V extends CourseListingView> implements Factory<CourseListingPresenter<V>> {
    public final MembersInjector<CourseListingPresenter<V>> contextMembersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Stores the arguments unchecked. Any null reference is discovered only when get() first runs.
     */
    public CourseListingFactory(MembersInjector<CourseListingPresenter<V>> presenterMembersInjector,
                                                    Provider<DataManager> dataManagerProvider,
                                                    Provider<SchedulerProvider> schedulerProvider,
                                                    Provider<CompositeDisposable> compositeDisposableProvider) {
        this.contextMembersInjector = presenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends CourseListingView> Factory<CourseListingPresenter<V>> create(MembersInjector<CourseListingPresenter<V>> presenterMembersInjector,
                                                                                              Provider<DataManager> dataManagerProvider,
                                                                                              Provider<SchedulerProvider> schedulerProvider,
                                                                                              Provider<CompositeDisposable> compositeDisposableProvider) {
        // Static factory that just calls the constructor, exposing only the Factory interface.
        return new CourseListingFactory<>(presenterMembersInjector,dataManagerProvider,schedulerProvider,compositeDisposableProvider );
    }

    @Override
    public CourseListingPresenter<V> get() {
        // Construction comes before member injection, so injected fields are unset inside the
        // presenter's constructor. MembersInjectors.injectMembers returns that same presenter once
        // the injector is done.
        return MembersInjectors.injectMembers(contextMembersInjector, new CourseListingPresenter<V>(dataManagerProvider.get(),
                schedulerProvider.get(), compositeDisposableProvider.get()));
    }
}
