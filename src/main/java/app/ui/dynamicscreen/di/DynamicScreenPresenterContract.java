/*
 * Concrete presenter behind the DynamicScreenPresenter interface. It adds no state or methods and
 * only forwards its three dependencies to BasePresenter. Its constructor has no @Inject, so it
 * must be created by an explicit call.
 */
package app.ui.dynamicscreen.di;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The dynamic screen's presenter, as DynamicScreenPresenterFactory builds it. */
public class DynamicScreenPresenterContract<V extends DynamicScreenView> extends BasePresenter<V>
        implements DynamicScreenPresenter<V> {

    public DynamicScreenPresenterContract(DataManager dataManager, SchedulerProvider schedulerProvider,
                                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
