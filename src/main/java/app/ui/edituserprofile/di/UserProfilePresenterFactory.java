/*
 * Creates UserProfilePresenterImpl objects: each get pulls a DataManager, SchedulerProvider and
 * CompositeDisposable from its providers, constructs the presenter with them, then applies the
 * members injector and returns that same object. No instance is kept between calls, so two get
 * calls give two presenters, though they may share dependencies if the providers return shared
 * values.
 */
package app.ui.edituserprofile.di;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserProfilePresenterFactory<V extends UserProfileView> implements Factory<UserProfilePresenterImpl<V>> {
    /**
     * Applied after construction, so fields it sets win over any the constructor set.
     */
    public final MembersInjector<UserProfilePresenterImpl<V>> membersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public UserProfilePresenterFactory(
            MembersInjector<UserProfilePresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public UserProfilePresenterImpl<V> get() {
        // Arguments are fetched in declaration order, then injection runs on the finished object.
        // A provider that throws stops creation before any injection happens.
        return MembersInjectors.injectMembers(membersInjector, new UserProfilePresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static equivalent of the constructor that lets V be inferred.
     */
    public static <V extends UserProfileView> Factory<UserProfilePresenterImpl<V>> create(
            MembersInjector<UserProfilePresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new UserProfilePresenterFactory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
