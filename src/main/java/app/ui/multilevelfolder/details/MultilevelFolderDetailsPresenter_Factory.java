/*
 * Produces MultilevelFolderDetailsPresenter instances on demand. It keeps a members injector and
 * providers for the DataManager, SchedulerProvider and CompositeDisposable. Each get call pulls
 * one value from each provider, constructs a new presenter with them, and passes it through
 * MembersInjectors.injectMembers with the stored injector before returning it. create is a static
 * shortcut for the constructor that also fixes the view type V.
 */
package app.ui.multilevelfolder.details;

import app.data.DataManager;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MultilevelFolderDetailsPresenter_Factory<V extends MultilevelFolderDetailsMvpView> implements Factory<MultilevelFolderDetailsPresenter<V>> {
    public final MembersInjector<MultilevelFolderDetailsPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public MultilevelFolderDetailsPresenter_Factory(MembersInjector<MultilevelFolderDetailsPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends MultilevelFolderDetailsMvpView> Factory<MultilevelFolderDetailsPresenter<V>> create(MembersInjector<MultilevelFolderDetailsPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new MultilevelFolderDetailsPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public MultilevelFolderDetailsPresenter<V> get() {
        // Construction comes first, so member injection runs on a presenter whose constructor has
        // already received its collaborators.
        return MembersInjectors.injectMembers(membersInjector, new MultilevelFolderDetailsPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }
}
