/*
 * Builds OnlineOverviewPresenter instances for any view type V that extends OverviewView. Each get
 * call pulls a DataManager, SchedulerProvider and CompositeDisposable from the three providers and
 * passes them to the constructor. It then runs the member injector on the new object before
 * returning it, so constructor arguments come first and field injection second.
 */
package app.ui.content.batch;

import dagger.MembersInjector;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ContentPresenterFactory<V extends OverviewView> implements Factory<OnlineOverviewPresenter<V>> {
    /**
     * Runs after construction, so it always works on a fully built presenter.
     */
    public final MembersInjector<OnlineOverviewPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public ContentPresenterFactory(MembersInjector<OnlineOverviewPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
                                   Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends OverviewView> Factory<OnlineOverviewPresenter<V>> create(MembersInjector<OnlineOverviewPresenter<V>> membersInjector,
                                                                                      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
                                                                                      Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ContentPresenterFactory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public OnlineOverviewPresenter<V> get() {
        // The three providers are read once per call, in the order of the constructor parameters;
        // whether each hands back a fresh object or a shared one depends on how those providers
        // are bound.
        OnlineOverviewPresenter<V> contentPresenter = new OnlineOverviewPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        MembersInjectors.injectMembers(membersInjector, contentPresenter);
        return contentPresenter;
    }
}
