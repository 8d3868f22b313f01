package app.ui.content.batch;

import dagger.MembersInjector;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a course presenter for online batch detail screens from its three dependencies, then
 * applies member injection.
 */
public final class OnlineBatchDetailPresenterFactory<V extends CourseView> implements b_2<CoursePresenter<V>> {
    public final MembersInjector<CoursePresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<a_2> compositeDisposableProvider;

    public OnlineBatchDetailPresenterFactory(MembersInjector<CoursePresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
                                             Provider<SchedulerProvider> schedulerProvider, Provider<a_2> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends CourseView> b_2<CoursePresenter<V>> create(MembersInjector<CoursePresenter<V>> membersInjector,
                                                                            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
                                                                            Provider<a_2> compositeDisposableProvider) {
        return new OnlineBatchDetailPresenterFactory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public CoursePresenter<V> get() {
        // Every call creates a new presenter; any sharing comes from the providers' scopes.
        CoursePresenter<V> instance = new CoursePresenter<V>(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
        // Member injection runs after construction, so the constructor cannot use injected fields.
        c_2.a(this.membersInjector, instance);
        return instance;
    }
}
