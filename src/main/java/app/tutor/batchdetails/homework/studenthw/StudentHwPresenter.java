/*
 * Student homework presenter that adds no behaviour of its own. Its injected constructor passes
 * the data manager, scheduler provider and composite disposable straight to the base presenter.
 */
package app.tutor.batchdetails.homework.studenthw;

import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class StudentHwPresenter<V extends StudentHwView> extends BasePresenter<V> implements StudentHwPresenterContract<V> {

    @Inject
    public StudentHwPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable){
        super(dataManager, schedulerProvider, compositeDisposable);
    }



}
