/*
 * Fetches a test's instructions and passes them to the attached view, showing progress while the
 * request runs on the io scheduler and delivering on the ui scheduler. The subscription joins the
 * shared CompositeDisposable, and failures go to handleError tagged API_TEST_INSTRUCTIONS.
 */
package app.student.cms.instructions;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class InstructionsPresenter<V extends InstructionsMvpView> extends BasePresenter< V > implements InstructionsMvpPresenter<V> {


    @Inject
    public InstructionsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchTestInstructions(String batchId, String testId) {
        getMvpView().showProgress();
        // No access token is passed here; only the batch id and test id go to the data layer.
        getCompositeDisposable().add(getDataManager().getTestInstructions(batchId, testId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(testPageResponse -> {
                    // A response that arrives after the view has detached is dropped.
                    if(!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showTestInstructions(testPageResponse.getTestInstructionsData().getTestInstructions());
                }, throwable -> {
                    if(!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // Only the test id is stored in the error Bundle; the batch id is not kept.
                    bundle.putString("PARAM_TEST_ID", testId);
                    handleError(throwable, bundle, "API_TEST_INSTRUCTIONS");
                }));
    }
}
