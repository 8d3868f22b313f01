/*
 * Produces CoursePresenter instances for any view type extending CourseView. A get call asks the
 * data manager, scheduler and disposable providers for one value each and builds the presenter
 * from them. Only then does it hand the presenter to the member injector, so field injection sees
 * a constructed object. The static create method only wraps the constructor and keeps the generic
 * type inferred.
 */
package app.ui.content.batch;

import dagger.MembersInjector;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OnlineBatchDetailPresenterFactory<V extends CourseView> implements Factory<CoursePresenter<V>> {
    public final MembersInjector<CoursePresenter<V>> membersInjector;
    /**
     * Supplies the first constructor argument; the other two providers below follow in constructor
     * order.
     */
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public OnlineBatchDetailPresenterFactory(MembersInjector<CoursePresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
                                             Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends CourseView> Factory<CoursePresenter<V>> create(MembersInjector<CoursePresenter<V>> membersInjector,
                                                                            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
                                                                            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new OnlineBatchDetailPresenterFactory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public CoursePresenter<V> get() {
        CoursePresenter<V> instance = new CoursePresenter<V>(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
        // Injection has to follow construction, because the member injector needs an existing
        // object to write into.
        MembersInjectors.injectMembers(this.membersInjector, instance);
        return instance;
    }
}
