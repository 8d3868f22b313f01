/*
 * Presenter for DetailView screens that only forwards the data manager, scheduler provider and
 * disposable container to BasePresenter. Its @Inject constructor lets Dagger create it, and every
 * other behaviour comes from the base class.
 */
package app.ui.content.detail;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The detail presenter the factory builds; the first commit gives it no jobs of its own. */
public class DetailPresenter<V extends DetailView> extends BasePresenter<V> implements DetailPresenterContract<V> {

    @Inject
    public DetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
