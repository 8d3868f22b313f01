/*
 * Passes the data manager, scheduler provider and disposable bag straight to the shared base
 * presenter and adds no calls. ActivityModule returns it wherever
 * EditCourseMvpPresenter<EditCourseMvpView> is asked for.
 */
package app.di.editcourse;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The presenter EditCoursePresenter_Factory builds for EditCourseActivity; the first commit gives this screen only a factory and an injector, so it has the base presenter's jobs only. */
public class EditCoursePresenter<V extends EditCourseMvpView> extends BasePresenter<V> implements EditCourseMvpPresenter<V> {

    @Inject
    public EditCoursePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
