/*
 * Presenter of a profile's batches tab. fetchBatches loads the list and shows either the batches
 * or an empty state. addToBatch loads the tutor's manageable batches for the view to pick from,
 * and addBatches sends the picks. Every change request goes through change(), which shows the
 * refresh indicator and, on success, asks the view to refreshData so the tab reloads. All requests
 * run on the io scheduler, report back on the ui scheduler, join the shared disposable container
 * and share one failure path.
 */
package app.di.profile.payment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The batches tab of a profile: its batches (the profile-data endpoint), a request to join a batch by its code, the
 * tutor's batches to add the student to and adding them, the student made active or inactive in a batch, or removed.
 * Each change reloads the tab.
 */
public class BatchProgressPresenterImpl<V extends BatchProgressView> extends BasePresenter<V> implements BatchProgressPresenter<V> {

    @Inject
    public BatchProgressPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchBatches(Integer userId, Integer tabCategory) {
        getCompositeDisposable().add(getDataManager().getBatchProgressTab(getDataManager().getAccessToken(), userId, tabCategory)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    // done() hides both the progress and the refresh indicator, because a load can
                    // follow either the initial progress or a change's refresh.
                    done();
                    // A missing data object and an empty list inside it both end in the empty
                    // state.
                    if (response.getData() == null || response.getData().getResponseData().isEmpty()) {
                        getMvpView().showEmptyState();
                    } else {
                        getMvpView().showBatches(response.getData().getResponseData());
                    }
                }, this::failed));
    }

    @Override
    public void joinBatch(String batchCode, Integer studentId) {
        change(getDataManager().sendBatchRequest(getDataManager().getAccessToken(), batchCode, studentId));
    }

    @Override
    public void addToBatch() {
        getMvpView().showProgress();
        // Asks for the batches on which the user holds the manage-students permission; the second
        // argument is left null.
        getCompositeDisposable().add(getDataManager().getBatches(getDataManager().getAccessToken(),
                AppConstants.Permission.CAN_MANAGE_STUDENTS.getValue(), null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(batches -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().onBatchesSelected(batches.getData());
                }, this::failed));
    }

    @Override
    public void addBatches(String name, String mobile, ArrayList<BatchBaseModel> batches) {
        // If nothing was picked, no request is sent and no indicator changes.
        if (batches == null || batches.isEmpty()) return;
        // For example, two picks with codes A1 and B2 give a body of name, the formatted mobile,
        // and batchCodeColl [A1, B2].
        JsonArray codes = new JsonArray();
        for (BatchBaseModel batch : batches) codes.add(batch.getBatchCode());
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("mobile", DateUtils2.formatPhoneNumber(mobile, getMvpView().getCountryZipCode()));
        body.add("batchCodeColl", codes);
        change(getDataManager().addStudentToBatch(getDataManager().getAccessToken(), body));
    }

    @Override
    public void updateStatus(Integer studentId, String batchCode, int status) {
        // A null student id ends the call before any indicator change or request.
        if (studentId == null) return;
        JsonObject body = new JsonObject();
        body.addProperty("studentId", studentId);
        body.addProperty("batchCode", batchCode);
        // Sends the opposite of the current flag: YES becomes NO, and NO or any other value
        // becomes YES.
        body.addProperty("isActive", status == AppConstants.YesNoFlag.YES.getValue()
                ? AppConstants.YesNoFlag.NO.getValue() : AppConstants.YesNoFlag.YES.getValue());
        change(getDataManager().toggleActiveInactive(getDataManager().getAccessToken(), body));
    }

    @Override
    public void removeStudent(Integer studentId, String batchCode) {
        if (studentId == null) return;
        change(getDataManager().updateStatusById(getDataManager().getAccessToken(), studentId, batchCode));
    }

    /** Sends a change; the tab reloads when it is done. */
    private void change(Observable<?> request) {
        getMvpView().showRefreshIndicator();
        getCompositeDisposable().add(request
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    done();
                    // The response body is ignored; refreshData has the view reload the whole tab.
                    getMvpView().refreshData();
                }, this::failed));
    }

    private void done() {
        // Hides both indicators whichever one was shown, so every callback can end the same way.
        getMvpView().hideProgress();
        getMvpView().hideRefreshIndicator();
    }

    private void failed(Throwable throwable) {
        // Errors that arrive after the view has detached are dropped. Otherwise the indicators are
        // hidden and handleError reports the problem.
        if (!isViewAttached()) return;
        done();
        handleError(throwable, null, null);
    }
}
