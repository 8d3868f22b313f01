/*
 * Presenter for the recommend-course screen whose whole state is what BasePresenter keeps from the
 * constructor.
 */
package app.di.recommendcourse;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The presenter RecommendCoursePresenter_Factory builds for RecommendCourseActivity; the first commit gives this screen only a factory and an injector, so it has the base presenter's jobs only. */
public class RecommendCoursePresenter<V extends RecommendCourseMvpView> extends BasePresenter<V> implements RecommendCourseMvpPresenter<V> {

    /**
     * Dagger passes the data manager, scheduler provider and disposable container, and all three
     * go to BasePresenter unchanged.
     */
    @Inject
    public RecommendCoursePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
