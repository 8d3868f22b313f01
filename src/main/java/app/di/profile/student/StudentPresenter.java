/*
 * Students tab presenter made by injection. Unlike the others, it implements no contract interface
 * of its own and only hands its dependencies to BasePresenter.
 */
package app.di.profile.student;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The students tab's presenter StudentFactory builds; the first commit gives it no jobs of its own. */
public class StudentPresenter<V extends StudentView> extends BasePresenter<V> {

    @Inject
    public StudentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
