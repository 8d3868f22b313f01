/*
 * Builds RecommendReceiptPresenter objects for Dagger. get() pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers and passes them to the
 * presenter's constructor. It then runs the members injector on the new object and returns it.
 * Each get() call constructs a fresh presenter, and whether the pulled dependencies are shared
 * depends on the providers. Member injection has to come after construction because it operates on
 * an existing instance.
 */
package app.ui.recommend.receipt;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendReceiptPresenterFactory<V extends RecommendReceiptView> implements dagger.internal.Factory<RecommendReceiptPresenter<V>> {

    public final MembersInjector<RecommendReceiptPresenter<V>>
            membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public RecommendReceiptPresenterFactory(
            MembersInjector<RecommendReceiptPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends RecommendReceiptView> dagger.internal.Factory<RecommendReceiptPresenter<V>> create(
            MembersInjector<RecommendReceiptPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        // Only wraps the constructor, returning the result typed as a Factory.
        return new RecommendReceiptPresenterFactory<V>(
                membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public RecommendReceiptPresenter<V> get() {
        // Arguments follow the presenter's constructor order: data manager, scheduler, disposable.
        // This order differs from the field declarations above.
        RecommendReceiptPresenter<V> presenter = new RecommendReceiptPresenter<V>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        // Field and method injection run last, so they see the constructor dependencies already
        // assigned.
        dagger.internal.MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }
}
