/*
 * Parent presenter built by injection. The constructor just passes the data manager, scheduler
 * provider and disposable container to BasePresenter, and the class adds nothing beyond the base
 * presenter's behaviour.
 */
package app.di.profile.parent;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The parent presenter ParentFactory builds; the first commit gives it no jobs of its own. */
public class ParentPresenterImpl<V extends ParentView> extends BasePresenter<V> implements ParentPresenter<V> {

    @Inject
    public ParentPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
