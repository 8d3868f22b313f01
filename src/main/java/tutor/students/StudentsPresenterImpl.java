/*
 * Loads students twenty at a time, either by course or by batch, and posts accept or reject status
 * changes. Both loaders share studentOffset, hasMore and loading. loading is true while a page
 * request is in flight; a full page advances the offset, while a short page clears hasMore. A new
 * list therefore needs resetOffset first, and callers can use isLoading and hasMore to avoid
 * overlapping requests or requests past the end. Failures go to handleError with a tag and a
 * Bundle that onRetry uses to repeat the same call.
 */
package tutor.students;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class StudentsPresenterImpl<V extends StudentsView> extends BasePresenter<V>
        implements StudentsPresenter<V> {

    /**
     * Tags handed to handleError and matched again in onRetry.
     */
    private static final String STUDENT_LIST = "Student_List_API";
    private static final String STUDENT_STATUS = "Student_Status_API";
    private static final String COURSE_STUDENT_LIST = "Course_Student_List_API";
    /**
     * Page size sent as the limit. Any reply shorter than this ends paging.
     */
    private static final int STUDENT_LIMIT = 20;
    /**
     * Offset of the next page. It is advanced only by a full page and set back to 0 only by
     * resetOffset. All four state fields are public, so other code can change them directly.
     */
    public int studentOffset = 0;
    public boolean hasMore = true;
    public boolean loading = false;
    /**
     * Sent as the last argument of both list requests, independently of the batchCode argument of
     * loadStudentsByBatch.
     */
    public String batchCode;

    @Inject
    public StudentsPresenterImpl(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getBatchCode() {
        return batchCode;
    }

    /**
     * Fetches the next course page at the current offset. The course id and type are saved in the
     * retry Bundle under upper-case keys.
     */
    @Override
    public void loadStudents(int classId, String type) {
        getMvpView().showProgress();
        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .getCourseStudents(getDataManager().getAccessToken(), classId, STUDENT_LIMIT, studentOffset, batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentListModelResponse -> {
                    if (!isViewAttached()) return;

                    getMvpView().hideProgress();
                    // With 20 per page, a 20-item reply moves the offset from 0 to 20 and keeps
                    // hasMore true. A 7-item or empty reply leaves the offset where it was and
                    // clears hasMore.
                    if (studentListModelResponse.getStudentsList().getStudents().size() < STUDENT_LIMIT) {
                        setHasMore(false);
                    } else {
                        setHasMore(true);
                        studentOffset += STUDENT_LIMIT;
                    }
                    // loading is cleared before showStudents, so isLoading already reports false
                    // when the view receives the page.
                    setLoading(false);
                    getMvpView().showStudents(studentListModelResponse.getStudentsList());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    // Cleared on failure as well; otherwise isLoading would keep reporting true
                    // after a failed request.
                    setLoading(false);
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_COURSE_ID", classId);
                    bundle.putString("PARAM_STUDENTS_TYPE", type);
                    handleError(throwable, bundle, COURSE_STUDENT_LIST);
                }));
    }

    /**
     * Builds {"studentId","type"}, where type is the ACCEPT_TUTOR value when isSelected is true
     * and the REJECT_TUTOR value otherwise.
     */
    public final JsonObject buildStatusRequest(int studentId, boolean isSelected) {
        JsonObject request = new JsonObject();
        request.addProperty("studentId", studentId);
        int type;
        if (isSelected) {
            type = AppConstants.StudentStatus.ACCEPT_TUTOR.getValue();
        } else {
            type = AppConstants.StudentStatus.REJECT_TUTOR.getValue();
        }
        request.addProperty("type", type);
        return request;
    }

    /**
     * Uses the same paging as loadStudents. The batch endpoint receives the batchCode argument, a
     * null, the type, the limit, the offset and the stored batchCode field, in that order.
     */
    @Override
    public void loadStudentsByBatch(String batchCode, String type) {
        getMvpView().showProgress();
        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .getBatchStudents(getDataManager().getAccessToken(), batchCode, null, type, STUDENT_LIMIT, studentOffset, this.batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentListModelResponse -> {
                    if (!isViewAttached()) return;

                    getMvpView().hideProgress();
                    if (studentListModelResponse.getStudentsList().getStudents().size() < STUDENT_LIMIT) {
                        setHasMore(false);
                    } else {
                        setHasMore(true);
                        studentOffset += STUDENT_LIMIT;
                    }
                    setLoading(false);
                    getMvpView().showStudents(studentListModelResponse.getStudentsList());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    setLoading(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchCode);
                    bundle.putString("PARAM_STUDENTS_TYPE", type);
                    handleError(throwable, bundle, STUDENT_LIST);
                }));
    }

    @Override
    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public void resetOffset() {
        this.studentOffset = 0;
    }

    @Override
    public boolean isCurrentUser(int userId) {
        return userId == getDataManager().getCurrentUserId();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Reads back exactly the keys the matching failure handler wrote. The keys mix cases
     * ("param_batch_code" and "PARAM_COURSE_ID") and must match character for character. An
     * unknown tag is ignored.
     */
    @Override
    public void onRetry(Bundle bundle, String apiTag) {
        if (apiTag.equals(STUDENT_LIST)) {
            loadStudentsByBatch(bundle.getString("param_batch_code"), bundle.getString("PARAM_STUDENTS_TYPE"));
        } else if (apiTag.equals(COURSE_STUDENT_LIST)) {
            loadStudents(bundle.getInt("PARAM_COURSE_ID"), bundle.getString("PARAM_STUDENTS_TYPE"));
        } else if (apiTag.equals(STUDENT_STATUS)) {
            acceptOrRejectStudent(bundle.getString("param_batch_code"), bundle.getInt("param_student_id"), bundle.getBoolean("param_is_accepted"));
        }
    }

    /**
     * Posts the status for one student. On success it calls showStatusUpdated and then
     * setAccepted(isSelected). It leaves loading and the paging state unchanged.
     */
    @Override
    public void acceptOrRejectStudent(String batchCode, int studentId, boolean isSelected) {
        getMvpView().showProgress();

        getCompositeDisposable().add(getDataManager()
                .updateStudentStatus(getDataManager().getAccessToken(), batchCode, buildStatusRequest(studentId, isSelected))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModelResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().showStatusUpdated();
                    getMvpView().setAccepted(isSelected);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchCode);
                    bundle.putInt("param_student_id", studentId);
                    bundle.putBoolean("param_is_accepted", isSelected);
                    handleError(throwable, bundle, STUDENT_STATUS);
                    getMvpView().hideProgress();
                }));
    }
}
