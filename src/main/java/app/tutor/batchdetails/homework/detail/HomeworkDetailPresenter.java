/*
 * Drives the homework detail screen through three network operations that share one pattern. Each
 * shows progress, calls the data manager with the stored access token on the io scheduler, and
 * handles the result on the ui scheduler. Success hides progress and notifies the view. Failure
 * hides progress and passes handleError a bundle of the call's arguments plus a tag. onRetry reads
 * those bundles back by tag and repeats the same call, so the keys each error handler writes must
 * match the keys read there. Every subscription is added to the base presenter's
 * CompositeDisposable.
 */
package app.tutor.batchdetails.homework.detail;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import app.util.rx.SchedulerProvider;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeworkDetailPresenter<V extends HomeworkDetailView> extends BasePresenter<V>
        implements HomeworkDetailPresenterContract<V> {


    @Inject
    public HomeworkDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Dispatches on the tag the matching error handler passed to handleError, and an unknown tag
     * does nothing. Missing keys fall back to Bundle defaults: 0, null or false.
     */
    @Override
    public void onRetry(Bundle bundle, String tag) {
        switch (tag) {
            case "API_HW_DETAILS":
                loadHomeworkDetails(bundle.getInt("PARAM_HW_ID"), bundle.getString("PARAM_BATCH_CODE"));
                break;
            case "API_HW_DELETE":
                deleteHomework(bundle.getInt("PARAM_HW_ID"));
                break;
            case "API_CHANGE_STATUS":
                changeStatus(bundle.getIntegerArrayList("PARAM_STUDENT_IDS"), bundle.getInt("PARAM_HW_ID"), bundle.getBoolean("PARAM_SEND_SMS"));
                break;
        }
    }

    @Override
    public void loadHomeworkDetails(int homeworkId, String batchCode) {

        // The view is used right away, before any attachment check, so this must be called while a
        // view is present.
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .getHomeworkDetail(getDataManager().getAccessToken(), batchCode, homeworkId, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(homeworkDetailResponse -> {

                    // A response that arrives after the view has detached is dropped without
                    // hiding progress or touching the view.
                    if (!isViewAttached()) {

                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().showHomeworkDetail(homeworkDetailResponse.getHomeworkDetailData().getHomeworkDetail());
                }, throwable -> {

                    if (!isViewAttached()) {

                        return;
                    }

                    getMvpView().hideProgress();
                    // The homework id and batch code are saved under the keys onRetry reads for
                    // API_HW_DETAILS, so a retry repeats this exact request.
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_HW_ID", homeworkId);
                    bundle.putString("PARAM_BATCH_CODE", batchCode);
                    handleError(throwable, bundle, "API_HW_DETAILS");
                }));
    }

    @Override
    public void deleteHomework(int homeworkId) {

        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .deleteHomework(getDataManager().getAccessToken(), homeworkId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(basicResponse -> {

                    if (!isViewAttached()) {
                        return;
                    }

                    // The view is told in this order: progress hidden, onDeleteSuccess, then
                    // onDeleteMessageShown. The response body itself is not read.
                    getMvpView().hideProgress();
                    getMvpView().onDeleteSuccess();
                    getMvpView().onDeleteMessageShown();

                }, throwable -> {

                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // Only the homework id is needed to repeat a delete.
                    bundle.putInt("PARAM_HW_ID", homeworkId);
                    handleError(throwable, bundle, "API_HW_DELETE");

                }));
    }

    @Override
    public void changeStatus(ArrayList<Integer> birthdayStudentIds, int hwId, boolean sendSMS) {

        getMvpView().showProgress();
        // The id list goes into the request body through buildChangeStatusBody. The same list is
        // kept in the error bundle, so a retry sends the same students and SMS flag.
        getCompositeDisposable().add(getDataManager()
                .changeHomeworkStatus(getDataManager().getAccessToken(), hwId,
                        buildChangeStatusBody(birthdayStudentIds,sendSMS))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(loginResponse -> {

                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    // The view first learns whether an SMS was requested, then gets the success
                    // callback; the response is not inspected.
                    getMvpView().showStatusChanged(sendSMS);
                    getMvpView().onStatusChangeSuccess();

                }, throwable -> {

                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();

                    final Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_HW_ID", hwId);
                    bundle.putIntegerArrayList("PARAM_STUDENT_IDS", birthdayStudentIds);
                    bundle.putBoolean("PARAM_SEND_SMS", sendSMS);
                    handleError(throwable, bundle, "API_CHANGE_STATUS");
                }));

    }

    /**
     * Builds the status-change body with the SMS flag as 1 or 0 and the ids in list order. For
     * example, ids [4, 7] with sendSMS true give {"sendSMS":1,"students":[4,7]}. An empty list
     * gives an empty students array, and a null list throws in the for-each loop.
     */
    public final JsonObject buildChangeStatusBody(ArrayList<Integer> studentIds, boolean sendSMS) {
        JsonObject body = new JsonObject();
        body.addProperty("sendSMS", sendSMS? 1 : 0);
        JsonArray arr = new JsonArray();
        for (Integer studentId: studentIds){
            arr.add(studentId);
        }
        body.add("students", arr);
        return body;
    }


}
