/*
 * Presenter for the attendance screen that turns view requests into data-manager calls carrying
 * the stored access token, runs them on the io scheduler and delivers results on the ui scheduler.
 * Every request shows progress first and adds its subscription to the shared CompositeDisposable.
 * On success or failure it returns early if the view has since detached. On failure each call
 * packs its arguments into a Bundle and hands it to handleError under a fixed tag; onRetry reads
 * the same keys back by that tag and reissues the matching call. Request bodies come from
 * buildAttendanceRequest and buildTopicRequest.
 */
package app.attendance;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AttendancePresenter<V extends AttendanceMvpView> extends BasePresenter<V>
        implements AttendanceMvpPresenter<V> {

    @Inject
    public AttendancePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void markAttendance(String mGroupCode, String markedDate, JsonArray markedAttendance, boolean sendSms) {
        // Progress is shown before subscribing, so both result paths below call hideProgress.
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().markAttendance(getDataManager().getAccessToken(),
                mGroupCode, buildAttendanceRequest(markedDate, markedAttendance, sendSms))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    // If the view detached while the request was in flight, nothing is shown, and
                    // on the error path handleError is not called either.
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    // The toast comes first, then onMarkAttendanceSuccess, then onAttendanceMarked
                    // with the same sendSms flag the request carried.
                    getMvpView().showToast("Attendance marked successfully !!");
                    getMvpView().onMarkAttendanceSuccess();
                    getMvpView().onAttendanceMarked(sendSms);

                }, throwable -> {
                    if (!isViewAttached()) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", mGroupCode);
                    bundle.putString("param_date_string", markedDate);
                    // Bundle has no putter for a Gson JsonArray, so the list is stored as its JSON
                    // text and parsed back with Gson in onRetry.
                    bundle.putString("param_json_array", new Gson().toJson(markedAttendance));
                    bundle.putBoolean("PARAM_SEND_SMS", sendSms);
                    // This tag must match a case in onRetry exactly, and the keys stored above are
                    // the ones that case reads.
                    handleError(throwable, bundle, "Mark_Attendance_API");
                    getMvpView().hideProgress();
                }));

    }

    @Override
    public void onRetry(Bundle bundle, String tag) {
        // Dispatches on the tag given to handleError; an unknown tag falls to the empty default
        // and nothing is retried.
        switch (tag) {
            case "Attendance_Dates_API":
                // Only the batch code was stored under this tag.
                loadAttendanceDates(bundle.getString("param_batch_code"));
                break;

            case "Attendance_History_API":
                loadAttendanceHistory(bundle.getString("param_batch_code"),
                        bundle.getString("param_date_string"));
                break;

            // MARK_TOPIC_API is the tag addTopic uses and UPDATE_TOPIC_API the one updateTopic
            // uses, so a retry reissues the same kind of topic call.
            case "MARK_TOPIC_API":
                addTopic(bundle.getString("param_batch_code"),
                        bundle.getString("param_date_string"),
                        bundle.getString("PARAM_TOPIC"));
                break;

            case "UPDATE_TOPIC_API":
                updateTopic(bundle.getString("param_batch_code"),
                        bundle.getString("param_date_string"),
                        bundle.getString("PARAM_TOPIC"));
                break;

            case "Mark_Attendance_API":
                String jsonString = bundle.getString("param_json_array");
                // Rebuilds the JsonArray from the text stored by markAttendance's error path, then
                // repeats the call with the stored sendSms flag.
                JsonArray jsonArray = new Gson().fromJson(jsonString, JsonArray.class);
                markAttendance(bundle.getString("param_batch_code"),
                        bundle.getString("param_date_string"),
                        jsonArray,
                        bundle.getBoolean("PARAM_SEND_SMS"));
                break;

            case "Update_Attendance_API":
                String jString = bundle.getString("param_json_array");
                // Same text-to-array round trip as the mark case, this time for the list stored by
                // updateAttendance.
                JsonArray jArray = new Gson().fromJson(jString, JsonArray.class);
                updateAttendance(bundle.getString("param_batch_code"),
                        bundle.getString("param_date_string"),
                        jArray,
                        bundle.getBoolean("PARAM_SEND_SMS"));
                break;
            default:
        }
    }

    @Override
    public void updateTopic(String mGroupCode, String markedDate, String topicTitle) {
        getMvpView().showProgress();
        // Sends a body from buildTopicRequest through the data manager's updateAttendance call; on
        // success it shows a toast, then calls onTopicSaved, then onTopicUpdated.
        getCompositeDisposable().add(getDataManager().updateAttendance(getDataManager().getAccessToken(),
                mGroupCode, buildTopicRequest(markedDate, topicTitle))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showToast("Topic updated successfully !!");
                    getMvpView().onTopicSaved();
                    getMvpView().onTopicUpdated();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", mGroupCode);
                    bundle.putString("param_date_string", markedDate);
                    // The title is kept under PARAM_TOPIC so that onRetry can resend it.
                    bundle.putString("PARAM_TOPIC", topicTitle);
                    handleError(throwable, bundle, "UPDATE_TOPIC_API");
                    getMvpView().hideProgress();
                }));
    }

    @Override
    public void loadAttendanceHistory(String mGroupCode, String markedDate) {
        getMvpView().showProgress();
        // Fetches one day's record for the group; the response's item model supplies the item
        // list, topic name and average rating passed to showAttendanceHistory.
        getCompositeDisposable().add(getDataManager().getAttendanceHistory(getDataManager().getAccessToken(),
                mGroupCode, markedDate)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(attendanceResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showAttendanceHistory(attendanceResponseModel.getAttendanceItemModel().getAttendanceItems(),
                            attendanceResponseModel.getAttendanceItemModel().getTopicName(),
                            attendanceResponseModel.getAttendanceItemModel().getAverageRating());

                }, throwable -> {
                    if (!isViewAttached()) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", mGroupCode);
                    bundle.putString("param_date_string", markedDate);
                    handleError(throwable, bundle, "Attendance_History_API");
                    getMvpView().hideProgress();
                    // On failure the view is also told the history is empty, after handleError and
                    // hideProgress have run.
                    getMvpView().showHistoryEmpty();
                }));
    }

    @Override
    public void loadAttendanceDates(String mGroupCode) {
        getMvpView().showProgress();
        // Loads the dates already marked for the group and passes the list to showMarkedDates.
        getCompositeDisposable().add(getDataManager().getAttendanceDates(getDataManager().getAccessToken(),
                mGroupCode).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(dateModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showMarkedDates(dateModel.getMarkedDates());

                }, throwable -> {
                    if (!isViewAttached()) return;
                    // Unlike the other error paths, progress is hidden and the empty state shown
                    // before handleError runs.
                    getMvpView().hideProgress();
                    getMvpView().showDatesEmpty();
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", mGroupCode);
                    handleError(throwable, bundle, "Attendance_Dates_API");
                }));
    }

    /**
     * Body for topic calls; for example, date D and title T give
     * {"attendanceDate":D,"topicName":T}, with no attendance list or SMS flag.
     */
    public final JsonObject buildTopicRequest(String markedDate, String topicTitle) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("attendanceDate", markedDate);
        jsonObject.addProperty("topicName", topicTitle);
        return jsonObject;
    }

    @Override
    public boolean isAttendanceType(int type) {
        // True only when type equals the attendance type stored in the data manager.
        return type == getDataManager().getAttendanceType();
    }

    @Override
    public void addTopic(String mGroupCode, String markedDate, String topicTitle) {
        // Sends the same buildTopicRequest body through the same data-manager updateAttendance
        // call as updateTopic; only the toast text, the onTopicAdded callback and the retry tag
        // MARK_TOPIC_API differ.
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().updateAttendance(getDataManager().getAccessToken(),
                mGroupCode, buildTopicRequest(markedDate, topicTitle))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showToast("Topic added successfully !!");
                    getMvpView().onTopicSaved();
                    getMvpView().onTopicAdded();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", mGroupCode);
                    bundle.putString("param_date_string", markedDate);
                    bundle.putString("PARAM_TOPIC", topicTitle);
                    handleError(throwable, bundle, "MARK_TOPIC_API");
                    getMvpView().hideProgress();
                }));
    }

    @Override
    public void updateAttendance(String mGroupCode, String markedDate, JsonArray updatedAttendance, boolean sendSms) {
        getMvpView().showProgress();
        // Uses the same body as markAttendance but the data manager's updateAttendance call; on
        // success it calls onUpdateAttendanceSuccess before the toast, then onAttendanceUpdated
        // with sendSms.
        getCompositeDisposable().add(getDataManager().updateAttendance(getDataManager().getAccessToken(),
                mGroupCode, buildAttendanceRequest(markedDate, updatedAttendance, sendSms))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().onUpdateAttendanceSuccess();
                    getMvpView().showToast("Attendance updated successfully !!");
                    getMvpView().onAttendanceUpdated(sendSms);

                }, throwable -> {
                    if (!isViewAttached()) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", mGroupCode);
                    bundle.putString("param_date_string", markedDate);
                    // Stored as JSON text for the same reason as in markAttendance.
                    bundle.putString("param_json_array", new Gson().toJson(updatedAttendance));
                    bundle.putBoolean("PARAM_SEND_SMS", sendSms);
                    handleError(throwable, bundle, "Update_Attendance_API");
                    getMvpView().hideProgress();
                }));
    }

    public final JsonObject buildAttendanceRequest(String markedDate,
                                                   JsonArray attendanceList, boolean sendSms) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("attendanceDate", markedDate);
        jsonObject.add("attendanceList", attendanceList);
        // sendSMS goes out as a number, 1 for true and 0 for false, e.g.
        // {"attendanceDate":D,"attendanceList":[...],"sendSMS":1}.
        jsonObject.addProperty("sendSMS", sendSms ? 1 : 0);
        return jsonObject;
    }
}
