/*
 * Teacher tab presenter built by injection. The constructor just passes the data manager,
 * scheduler provider and disposable container to BasePresenter, and the class adds nothing beyond
 * the base presenter's behaviour.
 */
package app.di.profile.teacher;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The teacher tab's presenter TeacherFactory builds; the first commit gives it no jobs of its own. */
public class TeacherPresenterImpl<V extends TeacherView> extends BasePresenter<V> implements TeacherPresenter<V> {

    @Inject
    public TeacherPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
