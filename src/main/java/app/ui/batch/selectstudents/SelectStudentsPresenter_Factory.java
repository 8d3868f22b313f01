/*
 * Dagger factory that builds a new select-students presenter on each get call. It holds providers
 * for the data manager, schedulers and composite disposable. get draws a value from each provider,
 * passes them to the constructor, and runs the members injector over the new instance before
 * returning it. create is a generic static wrapper around the constructor.
 */
package app.ui.batch.selectstudents;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SelectStudentsPresenter_Factory<V extends SelectStudentsMvpView>
        implements Factory<SelectStudentsPresenter<V>> {
    /**
     * Runs after construction, so any field it injects is still unset while the presenter's
     * constructor executes.
     */
    public final MembersInjector<SelectStudentsPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public SelectStudentsPresenter_Factory(MembersInjector<SelectStudentsPresenter<V>> membersInjector,
                                           Provider<DataManager> dataManagerProvider,
                                           Provider<SchedulerProvider> schedulerProvider,
                                           Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends SelectStudentsMvpView> Factory<SelectStudentsPresenter<V>> create(
            MembersInjector<SelectStudentsPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new SelectStudentsPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider,
                compositeDisposableProvider);
    }

    @Override
    public SelectStudentsPresenter<V> get() {
        // A new presenter is built per call, and each provider is asked for a value at that
        // moment.
        SelectStudentsPresenter<V> presenter =
                new SelectStudentsPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(),
                        compositeDisposableProvider.get());
        // The returned instance is the same presenter the injector has just filled.
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }
}
