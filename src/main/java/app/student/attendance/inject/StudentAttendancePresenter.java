/*
 * Presenter for attendance screens that loads the months with attendance and the records of one
 * month, each in a student and a tutor form, and submits feedback on a record. Every network call
 * reads the access token from the data manager, runs on the io scheduler, reports on the ui
 * scheduler, shows progress before and hides it after, and ignores results once the view has
 * detached. On failure the call's arguments go into a Bundle with a request code for handleError,
 * and onRetry dispatches each code back to its method. Helpers format dates with string-resource
 * patterns, wrap date strings in day models and expose the batch size.
 */
package app.student.attendance.inject;

import android.os.Bundle;

import co.valmera.app.data.model.attendance.StudentAttendance;
import co.valmera.app.data.model.calendarview.VerticalDayModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.thor.nzuas.R;

import app.data.DataManager;

import app.util.DateUtils2;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class StudentAttendancePresenter<V extends StudentAttendanceView> extends BasePresenter<V>
        implements StudentAttendanceMvp<V> {

    @Inject
    public StudentAttendancePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                      CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadAttendanceMonths(final String batchCode) {
        getMvpView().showProgress();
        // A stored selected-student id of -1 is sent as null; any other value is boxed and sent,
        // e.g. stored id 17 goes out as 17.
        getCompositeDisposable().add(getDataManager().getStudentAttendanceMonths(getDataManager().getAccessToken(), batchCode, getDataManager()
                .getSelectedStudentId() == -1 ? null : Integer.valueOf(getDataManager().getSelectedStudentId()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentAttendanceModel -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        // The month list, classes attended and total classes are all read from the
                        // same nested months object.
                        getMvpView().showAttendanceMonths(studentAttendanceModel.getStudentAttendanceMonths()
                                .getAttendanceMonths(),
                                studentAttendanceModel.getStudentAttendanceMonths().getClassesAttended(),
                                studentAttendanceModel.getStudentAttendanceMonths().getTotalClasses());
                }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        Bundle bundleMonth = new Bundle();
                        bundleMonth.putString("PARAM_BATCH_CODE", batchCode);
                        // Only the batch code is saved, because the student id is read again from
                        // the data manager when the call is retried.
                        handleError(throwable, bundleMonth, "API_ATTENDANCE_MONTHS");
                }));
    }

    @Override
    public void loadMonthsForTutor(final String batchCode, final int studentId) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().getAttendanceMonths(getDataManager().getAccessToken(), batchCode, studentId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentAttendanceMonthsModel -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        // This response carries no attendance counts, so 0 and 0 are passed for
                        // attended and total classes.
                        getMvpView().showAttendanceMonths(studentAttendanceMonthsModel.getStudentAttendanceMonths()
                                , 0, 0);
                }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        Bundle bundleMonthForTutor = new Bundle();
                        bundleMonthForTutor.putString("PARAM_BATCH_CODE", batchCode);
                        bundleMonthForTutor.putInt("PARAM_STUDENT_ID", studentId);
                        handleError(throwable, bundleMonthForTutor, "API_ATTENDANCE_MONTHS_FOR_TUTOR");
                }));
    }

    @Override
    public void loadAttendanceForMonthForTutor(final String batchCode, final String month) {
        getMvpView().showProgress();
        // The student id comes from the view's current student, so the view must have one at call
        // time; the retry bundle holds only batch code and month, so a retry reads the current
        // student again.
        getCompositeDisposable().add(getDataManager().getAttendanceForMonthForTutor(getDataManager().getAccessToken(),
                getMvpView().getCurrentStudent().getStudentId(), batchCode, month)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentAttendanceMonthsModel -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        // Here the records are read directly from the response model.
                        getMvpView().showAttendances(studentAttendanceMonthsModel.getStudentAttendances());
                }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        Bundle bundleForTutor = new Bundle();
                        bundleForTutor.putString("PARAM_BATCH_CODE", batchCode);
                        bundleForTutor.putString("PARAM_MONTH", month);
                        handleError(throwable, bundleForTutor, "API_ATTENDANCE_FOR_MONTH_FOR_TUTOR");
                }));

    }

    @Override
    public void loadAttendanceForMonth(final String batchCode, final String month) {
        getMvpView().showProgress();
        // Same -1-to-null mapping of the selected student id as in loadAttendanceMonths.
        getCompositeDisposable().add(getDataManager().getAttendanceForMonth(getDataManager().getAccessToken(), batchCode, month,
                getDataManager().getSelectedStudentId() == -1 ? null : Integer.valueOf(getDataManager().getSelectedStudentId()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentAttendanceModel -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        // In this response the records sit one level deeper, under
                        // getAttendanceData, than in the tutor response.
                        getMvpView().showAttendances(studentAttendanceModel.getAttendanceData().getStudentAttendances());
                }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        Bundle bundleForMonth = new Bundle();
                        bundleForMonth.putString("PARAM_BATCH_CODE", batchCode);
                        bundleForMonth.putString("PARAM_MONTH", month);
                        handleError(throwable, bundleForMonth, "API_ATTENDANCE_FOR_MONTH");
                }));
    }

    @Override
    public ArrayList<VerticalDayModel> buildDays(ArrayList<String> friends) {
        ArrayList<VerticalDayModel> days = new ArrayList<>();
        for (String date : friends
                ) {
            days.add(new VerticalDayModel(date));
        }

        return days;
    }

    @Override
    public int getBatchLimit() {
        // Read directly from the data manager on every call; nothing is cached here.
        return getDataManager().getBatchSize();
    }

    /**
     * Request body built from the record plus the batch code, with the properties feedback,
     * rating, batchCode and attendanceDate.
     */
    public final JsonObject buildFeedbackParams(String batchCode, StudentAttendance studentAttendance) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("feedback", studentAttendance.getFeedback());
        jsonObject.addProperty("rating", studentAttendance.getRating());
        jsonObject.addProperty("batchCode", batchCode);
        jsonObject.addProperty("attendanceDate", studentAttendance.getAttendanceDate());

        return jsonObject;

    }

    @Override
    public void onRetry(Bundle bundle, String requestCode) {
        // Each code matches the one passed to handleError by its method, and the bundle keys match
        // the ones written there; unknown codes are ignored.
        if (requestCode.equals("API_ATTENDANCE_MONTHS")) {
            loadAttendanceMonths(bundle.getString("PARAM_BATCH_CODE"));
        } else if (requestCode.equals("API_ATTENDANCE_FOR_MONTH")) {
            loadAttendanceForMonth(bundle.getString("PARAM_BATCH_CODE"), bundle.getString("PARAM_MONTH"));
        } else if (requestCode.equals("API_ATTENDANCE_FOR_MONTH_FOR_TUTOR")) {
            loadAttendanceForMonthForTutor(bundle.getString("PARAM_BATCH_CODE"), bundle.getString("PARAM_MONTH"));
        } else if (requestCode.equals("API_ATTENDANCE_MONTHS_FOR_TUTOR")) {
            loadMonthsForTutor(bundle.getString("PARAM_BATCH_CODE"), bundle.getInt("PARAM_STUDENT_ID"));
        } else if (requestCode.equals("API_STUDENT_FEEDBACK")) {
            // The record travels through the bundle as a Parcelable, which putParcelable requires
            // StudentAttendance to be.
            saveFeedback(bundle.getString("PARAM_BATCH_CODE"), bundle.getParcelable("PARAM_STUDENT_ATTENDANCE"));
        }
    }

    @Override
    public String formatDate(String date) {
        // Converts from the pattern in date_format_Z_gmt to the one in date_format_day_month_year;
        // it reads both from the view's activity, so the view must be attached.
        return DateUtils2.convertDateFormat(date, getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt),
                getMvpView().getBaseActivity().getString(R.string.date_format_day_month_year));
    }

    @Override
    public void saveFeedback(final String batchCode, final StudentAttendance studentAttendance) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().submitStudentFeedback(getDataManager().getAccessToken(), buildFeedbackParams(batchCode, studentAttendance))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        // On success the view first gets the saved record, then its onRetry is
                        // invoked.
                        getMvpView().hideProgress();
                        getMvpView().showFeedbackSaved(studentAttendance);
                        getMvpView().onRetry();
                }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        Bundle bundleFeedback = new Bundle();
                        bundleFeedback.putString("PARAM_BATCH_CODE", batchCode);
                        // The whole record is saved so that a retry resubmits the same feedback,
                        // rating and date.
                        bundleFeedback.putParcelable("PARAM_STUDENT_ATTENDANCE", studentAttendance);
                        handleError(throwable, bundleFeedback, "API_STUDENT_FEEDBACK");
                }));
    }
}
