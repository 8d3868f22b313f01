package app.ui.content.detail;

import dagger.MembersInjector;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a detail presenter from its three dependencies, then applies member injection.
 */
public final class DetailPresenterFactory<V extends DetailView> implements b_2<DetailPresenter<V>> {
    public final MembersInjector<DetailPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<a_2> compositeDisposableProvider;

    public DetailPresenterFactory(MembersInjector<DetailPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
                                  Provider<SchedulerProvider> schedulerProvider, Provider<a_2> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends DetailView> b_2<DetailPresenter<V>> create(MembersInjector<DetailPresenter<V>> membersInjector,
                                                                            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
                                                                            Provider<a_2> compositeDisposableProvider) {
        return new DetailPresenterFactory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public DetailPresenter<V> get() {
        // Every call creates a new presenter; any sharing comes from the providers' scopes.
        DetailPresenter<V> instance = new DetailPresenter<>(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
        // Member injection runs after construction, so the constructor cannot use injected fields.
        c_2.a(this.membersInjector, instance);
        return instance;
    }
}
