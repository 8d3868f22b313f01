package app.ui.content.batch;

import dagger.MembersInjector;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds an online overview presenter for content screens from its three dependencies, then
 * applies member injection.
 */
public final class ContentPresenterFactory<V extends OverviewView> implements b_2<OnlineOverviewPresenter<V>> {
    public final MembersInjector<OnlineOverviewPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<a_2> compositeDisposableProvider;

    public ContentPresenterFactory(MembersInjector<OnlineOverviewPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
                                   Provider<SchedulerProvider> schedulerProvider, Provider<a_2> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends OverviewView> b_2<OnlineOverviewPresenter<V>> create(MembersInjector<OnlineOverviewPresenter<V>> membersInjector,
                                                                                      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
                                                                                      Provider<a_2> compositeDisposableProvider) {
        return new ContentPresenterFactory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public OnlineOverviewPresenter<V> get() {
        // Every call creates a new presenter; any sharing comes from the providers' scopes.
        OnlineOverviewPresenter<V> contentPresenter = new OnlineOverviewPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        // Member injection runs after construction, so the constructor cannot use injected fields.
        c_2.a(membersInjector, contentPresenter);
        return contentPresenter;
    }
}
