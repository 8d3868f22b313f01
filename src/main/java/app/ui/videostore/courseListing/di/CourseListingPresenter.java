/*
 * Presenter tied to CourseListingView that keeps no state. Its @Inject constructor lets Dagger
 * supply the data manager, scheduler provider and disposable container, which it forwards
 * unchanged to BasePresenter, and every behaviour is inherited from that base.
 */
package app.ui.videostore.courseListing.di;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The presenter CourseListingFactory builds for CourseListingActivity; the first commit gives this screen only a factory and an injector, so it has the base presenter's jobs only. */
public class CourseListingPresenter<V extends CourseListingView> extends BasePresenter<V> implements CourseListingPresenterContract<V> {

    @Inject
    public CourseListingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
