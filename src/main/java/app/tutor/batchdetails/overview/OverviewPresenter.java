/*
 * Backs the batch overview screen with network calls, a cached batch record and text-formatting
 * helpers. Each network method shows progress, calls the data manager with the stored access token
 * on the io scheduler, and handles the result on the ui scheduler, dropping it if the view has
 * detached. On failure it passes handleError a bundle and a tag, which onRetry uses to repeat the
 * call. showBatchDetails writes the batchDetails field, and the study-material handlers then
 * update it in place, so they rely on it having been set. The formatters read string resources
 * from the view's activity, so they need an attached view.
 */
package app.tutor.batchdetails.overview;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.batch.overview.BatchDetailsModel;
import co.valmera.app.data.model.batch.overview.Timing;
import co.valmera.app.data.model.days.Day;
import co.valmera.app.data.model.notices.history.NoticeHistory;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.thor.nzuas.R;

import app.data.DataManager;
import app.util.AppConstants.WeekDay;

import com.google.gson.JsonObject;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class OverviewPresenter<V extends BatchOverviewView> extends BasePresenter<V> implements OverviewPresenterContract<V> {

    /**
     * The cached batch record. It stays null until showBatchDetails stores one, and the
     * study-material success handlers dereference it.
     */
    public BatchDetailsModel.BatchDetails batchDetails;

    @Inject
    public OverviewPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {

        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void loadBatchDetails(String batchCode) {
        // Loads tutor-side batch details. Success calls the view's showBatchDetails, which is a
        // different method from this presenter's own showBatchDetails cache setter.
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .getBatchDetails(getDataManager().getAccessToken(), batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(batchDetailsModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().showBatchDetails(batchDetailsModel.getBatchDetails());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    final Bundle bundle = new Bundle();
                    // The batch code is stored under a key equal to the tag, which is the key
                    // onRetry reads back for this case.
                    bundle.putString("Get_Batch_Details_API", batchCode);
                    // Here handleError runs before progress is hidden, the reverse of the order in
                    // the delete handlers.
                    handleError(throwable,
                            bundle, "Get_Batch_Details_API");
                    getMvpView().hideProgress();
                }));
    }

    @Override
    public void loadStudentBatchDetails(String batchCode) {
        getMvpView().showProgress();
        // A selected student id of -1 is sent as null, and any other id as a boxed Integer; for
        // example, 17 goes out as 17.
        getCompositeDisposable().add(getDataManager()
                .getStudentBatchDetails(getDataManager().getAccessToken(), batchCode, getDataManager().getSelectedStudentId() == -1 ? null : Integer.valueOf(getDataManager().getSelectedStudentId()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(batchDetailsModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // Student-side results go to showBatchInfo rather than showBatchDetails.
                    getMvpView().showBatchInfo(batchDetailsModel.getBatchDetails());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    final Bundle bundle = new Bundle();
                    bundle.putString("Get_Student_Batch_Details_API", batchCode);
                    handleError(throwable,
                            bundle, "Get_Student_Batch_Details_API");
                    getMvpView().hideProgress();
                }));
    }

    /**
     * Builds one line per timing in the form "Ddd, start - end". Ddd is the first three characters
     * of the WeekDay whose ordinal equals the timing's day. Lines are joined by newlines, with
     * none after the last. Two timings give two lines and one newline, and an empty list gives an
     * empty string. A day value outside the WeekDay range, or a day string shorter than three
     * characters, throws.
     */
    @Override
    public String formatTimings(ArrayList<Timing> timings) {
        String timingStr = "";
        for (int i = 0; i < timings.size(); i++) {
            Timing t = timings.get(i);
            String day = WeekDay.values()[t.getDay()].getDayString();
            // Both patterns are read from resources again on every pass, and both ends of a timing
            // use the same pair.
            String startTimeFormat = getMvpView().getBaseActivity().getString(R.string.time_format_date_chat);
            String endTimeFormat = getMvpView().getBaseActivity().getString(R.string.chat_date_format);
            // The last entry skips the newline, so the result never ends with a line break.
            if (i == timings.size() - 1) {
                timingStr += day.substring(0, 3) + ", " + app.util.DateUtils2.formatDate(t.getStart(), startTimeFormat, endTimeFormat) + " - " + app.util.DateUtils2.formatDate(t.getEnd(), startTimeFormat, endTimeFormat);
            } else {
                timingStr += day.substring(0, 3) + ", " + app.util.DateUtils2.formatDate(t.getStart(), startTimeFormat, endTimeFormat) + " - " + app.util.DateUtils2.formatDate(t.getEnd(), startTimeFormat, endTimeFormat) + "\n";
            }

        }
        return timingStr;
    }

    /**
     * Returns the cached record as is, which may be null.
     */
    @Override
    public BatchDetailsModel.BatchDetails getBatchDetails() {
        return batchDetails;
    }

    /**
     * Starts from the day list returned by Day.getDaysList(false). For each timing, every day with
     * the same day number is marked selected and given that timing's start and end. When two
     * timings share a day, the later one's times win. Days with no timing keep the list's
     * defaults.
     */
    @Override
    public ArrayList<Day> getDaysFromTimings(ArrayList<Timing> timings) {
        ArrayList<Day> allDays = Day.getDaysList(false);
        for (Timing t : timings) {
            for (Day d : allDays) {
                if (t.getDay() == d.getDayNumber()) {
                    d.setDayStartTime(t.getStart());
                    d.setDayEndTime(t.getEnd());
                    d.setSelected(true);
                }
            }
        }
        return allDays;
    }

    /**
     * Counts are printed as given, with no singular forms; for example, 12 and 3 give "12 Present,
     * 3 Absent".
     */
    @Override
    public String formatAttendance(int presentCount, int absentCount) {
        return presentCount + " Present, " + absentCount + " Absent";
    }

    /**
     * Produces "by <tutor name> on <date>". The notice time is formatted with the
     * date_format_Z_gmt and date_format_month_full string resources.
     */
    @Override
    public String formatNoticeAuthor(NoticeHistory noticeHistory) {
        String rolePrefix = "by " + noticeHistory.getTutorName() + " on ";
        String dateFormat = getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt);
        String monthFormat = getMvpView().getBaseActivity().getString(R.string.date_format_month_full);
        return rolePrefix + app.util.DateUtils2.formatDate(noticeHistory.getTime(), dateFormat, monthFormat);
    }

    /**
     * Compares against the current user id held by the data manager.
     */
    @Override
    public boolean isCurrentUser(int userId) {
        return (userId == getDataManager().getCurrentUserId());
    }

    /**
     * Picks the phrasing from studentCount, not from the list size. One student gives the full
     * name untouched. Two or three give the first word of each trimmed name, joined with commas
     * and "and". Any other count, including 0, needs at least three entries and appends the
     * remainder; for example, 5 gives "X, Y, Z and 2 others" and 4 gives "and 1 others".
     */
    @Override
    public String formatStudentNames(ArrayList<StudentBaseModel> studentBaseModels, int studentCount) {
        if (studentCount == 1) {
            return studentBaseModels.get(0).getName();
        }
        if (studentCount == 2) {
            // split(" ")[0] keeps only the text before the first space, so "first middle last"
            // becomes "first".
            return studentBaseModels.get(0).getName().trim().split(" ")[0] + " and " +  studentBaseModels.get(1).getName().trim().split(" ")[0];
        }
        if (studentCount == 3) {
            return studentBaseModels.get(0).getName().trim().split(" ")[0] + ", " + studentBaseModels.get(1).getName().trim().split(" ")[0] + " and " + studentBaseModels.get(2).getName().trim().split(" ")[0];
        }
        return studentBaseModels.get(0).getName().trim().split(" ")[0] + ", " + studentBaseModels.get(1).getName().trim().split(" ")[0] + ", " + studentBaseModels.get(2).getName().trim().split(" ")[0] + " and " + (studentCount - 3) + " others";


    }

    /**
     * Only stores the record that the study-material handlers later update; the view is not
     * called.
     */
    @Override
    public void showBatchDetails(BatchDetailsModel.BatchDetails batchDetails) {
        this.batchDetails = batchDetails;
    }

    /**
     * Sends the new URL through updateBatchStudyMaterial. On success the cached record's URL is
     * updated before refreshStudyMaterial and onStudyMaterialPosted are called.
     */
    @Override
    public void postStudyMaterial(String batchCode, String studyMaterialUrl) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .updateBatchStudyMaterial(getDataManager().getAccessToken(),batchCode, buildStudyMaterialRequest(studyMaterialUrl))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(addPlanResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // This throws if no record was stored via showBatchDetails first.
                    batchDetails.setBatchStudyMaterialUrl(studyMaterialUrl);
                    getMvpView().refreshStudyMaterial();
                    getMvpView().onStudyMaterialPosted();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Both the batch code and the URL are saved, so a retry resends the same
                    // material.
                    final Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchCode);
                    bundle.putString("PARAM_STUDY_MATERIAL_URL", studyMaterialUrl);
                    handleError(throwable,
                            bundle, "Post_Study_Material_API");
                    getMvpView().hideProgress();
                }));
    }

    /**
     * Each case rebuilds the original call from the keys its error handler wrote, and an
     * unrecognised tag is ignored. For the live-session case, missing keys become 0 and false.
     */
    @Override
    public void onRetry(Bundle bundle, String tag) {
        switch (tag) {
            case "GET_AGORA_SESSION":
                loadAgoraSession(bundle.getInt("PARAM_SESSION_ID"),
                        bundle.getBoolean("PARAM_SESSION_SCD"));
                break;
            case "Get_Batch_Details_API":
                loadBatchDetails(bundle.getString("Get_Batch_Details_API"));
                break;
            case "Get_Student_Batch_Details_API":
                loadStudentBatchDetails(bundle.getString("Get_Student_Batch_Details_API"));
                break;
            case "Post_Study_Material_API":
                postStudyMaterial(bundle.getString("param_batch_code"),bundle.getString("PARAM_STUDY_MATERIAL_URL"));
                break;
            case "DELETE_STUDY_MATERIAL_API":
                deleteStudyMaterial(bundle.getString("param_batch_code"));
                break;
        }

    }

    /**
     * Clears the material by sending the same update call with an empty URL. On success it shows a
     * toast, blanks the cached URL and refreshes. Unlike posting, failure hides progress before
     * handleError.
     */
    @Override
    public void deleteStudyMaterial(String batchCode) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .updateBatchStudyMaterial(getDataManager().getAccessToken(),batchCode, buildEmptyMaterialRequest())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(addPlanResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().showToast("Delete Success");
                    // The cached URL is set to an empty string rather than null, matching the
                    // value sent to the server.
                    batchDetails.setBatchStudyMaterialUrl("");
                    getMvpView().refreshStudyMaterial();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    final Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchCode);
                    handleError(throwable, bundle, "DELETE_STUDY_MATERIAL_API");

                }));
    }

    /**
     * isTrialActive picks the request. When it is true, a live session is created from a JSON body
     * holding the id; otherwise the existing session is fetched by id. Both branches report
     * success and failure the same way, so a retry re-runs this method and re-checks the trial
     * flag.
     */
    public void loadAgoraSession(int liveSessionId, Boolean sessionForComplete) {
        if (isTrialActive()) {
            getMvpView().showProgress();
            getCompositeDisposable().add(getDataManager()
                    .createLiveSession(getDataManager().getAccessToken(), buildSessionRequest(liveSessionId))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseModel -> {
                        if (!isViewAttached())
                            return;
                        getMvpView().hideProgress();
                        getMvpView().updateLiveSession(baseModel.getData(), sessionForComplete);

                    }, throwable -> {
                        if (!isViewAttached())
                            return;
                        getMvpView().hideProgress();
                        final Bundle bundle = new Bundle();
                        bundle.putInt("PARAM_SESSION_ID", liveSessionId);
                        // putBoolean unboxes sessionForComplete, so it must be non-null for this
                        // error path to complete.
                        bundle.putBoolean("PARAM_SESSION_SCD", sessionForComplete);
                        handleError(throwable, bundle, "GET_AGORA_SESSION");
                    }));
        } else {
            getMvpView().showProgress();
            getCompositeDisposable().add(getDataManager()
                    .getLiveSession(getDataManager().getAccessToken(), liveSessionId)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseModel -> {
                        if (!isViewAttached())
                            return;
                        getMvpView().hideProgress();
                        getMvpView().updateLiveSession(baseModel.getData(), sessionForComplete);

                    }, throwable -> {
                        if (!isViewAttached())
                            return;

                        getMvpView().hideProgress();
                        final Bundle bundle = new Bundle();
                        bundle.putInt("PARAM_SESSION_ID", liveSessionId);
                        bundle.putBoolean("PARAM_SESSION_SCD", sessionForComplete);
                        handleError(throwable, bundle, "GET_AGORA_SESSION");
                    }));
        }
    }

    /**
     * Builds the sessionRequest.
     *
     * @param sessionId - The session id.
     * @return the request object.
     */
    public final JsonObject buildSessionRequest(int sessionId) {
        // For id 42 the body is {"liveSessionId":42}.
        JsonObject obj = new JsonObject();
        obj.addProperty("liveSessionId", sessionId);
        return obj;
    }

    public final JsonObject buildEmptyMaterialRequest() {
        // This is the body deleteStudyMaterial sends: the URL field set to an empty string.
        JsonObject obj = new JsonObject();
        obj.addProperty("batchStudyMaterialUrl", "");
        return obj;
    }

    public final JsonObject buildStudyMaterialRequest(String url) {
        JsonObject obj = new JsonObject();
        // TextUtils.isEmpty is true for both null and an empty string, so both become "". That
        // gives the same body as buildEmptyMaterialRequest.
        obj.addProperty("batchStudyMaterialUrl", TextUtils.isEmpty(url)? "" : url);
        return obj;
    }

}
