/*
 * Dagger factory that creates a StructuresPresenter for any view type V. get() reads the data
 * manager, scheduler provider and composite disposable from their providers and constructs the
 * presenter with them. It then hands the presenter to the stored members injector and returns it.
 * The four dependencies are fixed once in the constructor and shared by every get() call.
 */
package fee.structures;

import app.data.DataManager;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StructuresPresenterFactory<V extends StructuresView> implements Factory<StructuresPresenter<V>> {
    /**
     * Runs on each new presenter after the constructor, separately from the three constructor
     * dependencies.
     */
    public final MembersInjector<StructuresPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public StructuresPresenterFactory(MembersInjector<StructuresPresenter<V>> membersInjector,
                                      Provider<DataManager> dataManagerProvider,
                                      Provider<SchedulerProvider> schedulerProvider,
                                      Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends StructuresView> Factory<StructuresPresenter<V>> create(
            MembersInjector<StructuresPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // Uses raw types, so V is not enforced at this point; it behaves the same as the public
        // constructor.
        return new StructuresPresenterFactory(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public StructuresPresenter<V> get() {
        MembersInjector<StructuresPresenter<V>> membersInjector = this.membersInjector;
        // Every get() returns a new presenter built with new dataManagerProvider values.
        StructuresPresenter structuresPresenter = new StructuresPresenter(
                this.dataManagerProvider.get(),
                this.schedulerProvider.get(),
                this.compositeDisposableProvider.get());
        // Member injection follows construction, so anything it sets is absent during the
        // presenter's constructor.
        MembersInjectors.injectMembers(membersInjector, structuresPresenter);
        return structuresPresenter;
    }
}
