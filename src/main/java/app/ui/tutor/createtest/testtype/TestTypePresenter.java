/*
 * Loads batch and student lists for the test type screen on the I/O scheduler and hands the
 * results to the view on the UI scheduler. Each load shows progress and adds its subscription to
 * the shared CompositeDisposable. On failure it gives handleError a tag and any retry arguments,
 * and onRetry maps that tag back to the matching load. A result that arrives after the view has
 * detached is dropped, and progress is not hidden for it.
 */
package app.ui.tutor.createtest.testtype;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TestTypePresenter<V extends TestTypeMvpView> extends BasePresenter<V> implements TestTypeMvpPresenter<V> {
    @Inject
    public TestTypePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadStudents(String batchCode, Integer batchId) {
        // Progress is shown before subscribing, and both callbacks hide it again unless the view
        // has detached by then.
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .getStudentList(getDataManager().getAccessToken(), batchCode,batchId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().showStudents(response.getStudentsList());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // The bundle keeps the arguments for a retry. batchId is stored only when it
                    // is non-null, so absence can be told apart later: loadStudents("B1", null)
                    // saves only batchCode, and its retry calls loadStudents("B1", null) again.
                    Bundle retryBundle = new Bundle();
                    retryBundle.putString("batchCode", batchCode);
                    if (batchId != null) {
                        retryBundle.putInt("batchId", batchId);
                    }
                    handleError(throwable, retryBundle, "Students_API");
                }));

    }

    @Override
    public void onRetry(Bundle bundle, String tag) {
        // "Batches_API" reloads batches; "Students_API" reloads students using the saved
        // batch arguments.
        if (tag.equals("Batches_API")) {
            loadBatches();
        } else if (tag.equals("Students_API") && bundle != null) {
            // containsKey guards getInt, which returns 0 for a missing key; without it a retry
            // would reload with batch 0 instead of null.
            loadStudents(bundle.getString("batchCode"),
                    bundle.containsKey("batchId") ? bundle.getInt("batchId") : null);
        }
    }

    /**
     * Requests batches with both filter arguments null, so the failure path has no arguments to
     * save and passes a null bundle.
     */
    public void loadBatches() {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .getBatches(getDataManager().getAccessToken(), (String) null, (Integer) null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().showBatches(response.getData());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    handleError(throwable, null, "Batches_API");
                }));

    }


}
