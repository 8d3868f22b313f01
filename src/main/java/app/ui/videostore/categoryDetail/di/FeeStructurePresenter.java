/*
 * Presenter for FeeStructureView screens that adds no fields or methods. Its @Inject constructor
 * lets Dagger build it and passes the data manager, scheduler provider and disposable container
 * straight to BasePresenter.
 */
package app.ui.videostore.categoryDetail.di;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The presenter ViewModelFactory builds for FeeStructureContract; the first commit gives this screen only a factory and an injector, so it has the base presenter's jobs only. */
public class FeeStructurePresenter<V extends FeeStructureView> extends BasePresenter<V> implements FeeStructurePresenterContract<V> {

    @Inject
    public FeeStructurePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
