/*
 * Presenter restricted by its type bound to StoreTestStatsView. Its @Inject constructor lets
 * Dagger build it from the data manager, scheduler provider and disposable container, passes all
 * three to BasePresenter unchanged, and adds no fields or methods.
 */
package app.ui.store.teststats;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The presenter StoreTestStatsPresenterFactory builds for StoreTestStatsActivity; the first commit gives this screen only a factory and an injector, so it has the base presenter's jobs only. */
public class StoreTestStatsPresenter<V extends StoreTestStatsView> extends BasePresenter<V> implements StoreTestStatsMvpPresenter<V> {

    @Inject
    public StoreTestStatsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
