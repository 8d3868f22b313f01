package app.ui.batch.selectstudents;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a SelectStudentsPresenter from the three providers, then runs member injection on it.
 */
public final class SelectStudentsPresenter_Factory<V extends SelectStudentsMvpView>
        implements b_2<SelectStudentsPresenter<V>> {
    public final MembersInjector<SelectStudentsPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<a_2> compositeDisposableProvider;

    public SelectStudentsPresenter_Factory(MembersInjector<SelectStudentsPresenter<V>> membersInjector,
                                           Provider<DataManager> dataManagerProvider,
                                           Provider<SchedulerProvider> schedulerProvider,
                                           Provider<a_2> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends SelectStudentsMvpView> b_2<SelectStudentsPresenter<V>> create(
            MembersInjector<SelectStudentsPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<a_2> compositeDisposableProvider) {
        return new SelectStudentsPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider,
                compositeDisposableProvider);
    }

    /**
     * Each call builds a new presenter and takes fresh values from all three providers.
     */
    @Override
    public SelectStudentsPresenter<V> get() {
        SelectStudentsPresenter<V> presenter =
                new SelectStudentsPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(),
                        compositeDisposableProvider.get());
        // Member injection runs after construction, so injected members are not set while the
        // constructor runs.
        c_2.a(membersInjector, presenter);
        return presenter;
    }
}
