/*
 * Builds a CoursePresenter whenever get() is called. It takes one value from each of its three
 * providers, passes them to the presenter's constructor, then applies the stored members injector
 * to the new object and returns it. The providers and the injector are fixed when the factory is
 * built and are only read after that.
 */
package app.course.overview;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DetailFactory<V extends CourseView> implements Factory<CoursePresenter<V>> {
    public final MembersInjector<CoursePresenter<V>> contextMembersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Stores each argument as given, with no checks. A null provider only fails later, when get()
     * dereferences it.
     */
    public DetailFactory(MembersInjector<CoursePresenter<V>> presenterMembersInjector, Provider<DataManager> dataManagerProvider,
                         Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.contextMembersInjector = presenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends CourseView> Factory<CoursePresenter<V>> create(MembersInjector<CoursePresenter<V>> presenterMembersInjector,
                                                                                     Provider<DataManager> dataManagerProvider,
                                                                                     Provider<SchedulerProvider> schedulerProvider,
                                                                                     Provider<CompositeDisposable> compositeDisposableProvider) {
        // The compiler infers V from the injector argument, so the presenter type this factory
        // produces matches what that injector accepts.
        return new DetailFactory<>(presenterMembersInjector,dataManagerProvider,schedulerProvider,compositeDisposableProvider );
    }

    @Override
    public CoursePresenter<V> get() {
        // Calling get() twice yields two distinct presenters, each injected once. Member injection
        // runs only after the constructor returns, so the constructor body cannot see injected
        // fields.
        return MembersInjectors.injectMembers(contextMembersInjector, new CoursePresenter<>(dataManagerProvider.get(),
                schedulerProvider.get(), compositeDisposableProvider.get()));
    }
}
