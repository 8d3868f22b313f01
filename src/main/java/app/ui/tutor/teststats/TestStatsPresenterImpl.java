/*
 * Presenter for a test statistics screen that loads stats, uploads or edits student marks, deletes
 * a test, fetches a student list and updates sections or per-student marks through the
 * DataManager. Every request shows progress, runs on the io scheduler, returns on the ui
 * scheduler, joins the CompositeDisposable and skips the view when none is attached. On failure
 * the arguments go into a Bundle that is passed to handleError with an API name. onRetry maps that
 * name to a case number and repeats the call with the saved values, while the build methods turn
 * arguments into Gson request bodies.
 */
package app.ui.tutor.teststats;

import android.os.Bundle;

import co.valmera.app.data.model.tests.TestSections;
import co.valmera.app.data.model.tests.stats.StudentMarks;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class TestStatsPresenterImpl<V extends TestStatsView> extends BasePresenter<V>
        implements TestStatsPresenter<V> {

    @Inject
    public TestStatsPresenterImpl(DataManager dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchTestStats(int batchTestId) {
        // showProgress is called on the view without an attachment check, so a view must be
        // attached when this method is called.
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .getTestStats(getDataManager().getAccessToken(), batchTestId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(Response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // Only the BatchStats part of the response reaches the view.
                    getMvpView().showBatchStats(Response.getBatchStats());
                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    // The error path calls handleError first and then hides progress and signals
                    // onStatsFetchFailed. This method is the only one here that sends the view a
                    // failure callback.
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
                    handleError(throwable, bundle, "GET_TEST_STATS_API");

                    getMvpView().hideProgress();
                    getMvpView().onStatsFetchFailed();
                }));
    }

    /**
     * Not part of the TestStatsPresenter interface, so callers need the concrete type or reach it
     * through onRetry case 1. It posts the body built by buildUploadStatsRequest to
     * uploadStudentMarks.
     */
    public void uploadStats(int batchTestId,
                            ArrayList<StudentMarks> studentsList, int maxMarks, boolean sendSMS) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .uploadStudentMarks(getDataManager().getAccessToken(),
                        buildUploadStatsRequest(batchTestId, studentsList, maxMarks, sendSMS))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // sendSMS is passed back to onStatsUploaded, followed by showUploadSuccess.
                    // editStats sends the same first callback but follows it with
                    // onEditStatsSuccess instead.
                    getMvpView().onStatsUploaded(sendSMS);
                    getMvpView().showUploadSuccess();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
                    bundle.putInt("param_max_marks", maxMarks);
                    // The marks list is kept so onRetry can resend the same entries. These
                    // lowercase keys are written only here and in editStats.
                    bundle.putParcelableArrayList("param_student_marks", studentsList);
                    bundle.putBoolean("PARAM_SEND_SMS", sendSMS);

                    handleError(throwable, bundle, "UPLOAD_STATS_API");
                    getMvpView().hideProgress();
                }));
    }

    @Override
    public void deleteTest(int testId, String batchCode) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .deleteTest(getDataManager().getAccessToken(), testId, buildBatchCodeRequest(batchCode))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // On success the delete dialog is hidden before onTestDeleted, so the view
                    // sees the dialog dismissed first.
                    getMvpView().hideDeleteDialog();
                    getMvpView().onTestDeleted();
                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    Bundle bundle = new Bundle();
                    // The test id is saved under PARAM_BATCH_TEST_ID, the same key fetchTestStats
                    // uses, and onRetry case 3 reads it back as the testId.
                    bundle.putInt("PARAM_BATCH_TEST_ID", testId);
                    bundle.putString("PARAM_BATCH_CODE", batchCode);
                    handleError(throwable, bundle, "DELETE_TEST_API");

                    getMvpView().hideProgress();
                }));
    }

    /**
     * Also outside the interface. batchTestId is a boxed Integer, so callers may pass null. A
     * successful response only hides progress, and nothing from it is passed on.
     */
    public void fetchStudentList(String batchCode, Integer batchTestId) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .getStudentList(getDataManager().getAccessToken(), batchCode, batchTestId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_BATCH_CODE", batchCode);
                    // batchTestId is stored boxed here, so a null Integer is kept as null.
                    bundle.putSerializable("PARAM_BATCH_TEST_ID", batchTestId);
                    handleError(throwable, bundle, "STUDENT_LIST_API");
                }));
    }

    @Override
    public boolean isCurrentUser(int userId) {
        // Compares the argument with the DataManager's current user id, read anew on each call.
        return userId == getDataManager().getCurrentUserId();
    }

    /**
     * Body for uploading or editing marks. For example, batchTestId 7, maxMarks 50, sendSMS true
     * and one student with id 3 and 42 marks give batchTestId 7, maxMarks 50, sendSMS 1 and a
     * studentMarks array holding one object with studentId 3 and scoredMarks 42. students must be
     * non-null, since the loop iterates it directly.
     */
    public final JsonObject buildUploadStatsRequest(int batchTestId,
                                               ArrayList<StudentMarks> students, int maxMarks, boolean sendSMS) {
        JsonObject postObject = new JsonObject();
        postObject.addProperty("batchTestId", batchTestId);
        // -1 leaves maxMarks out of the request
        if (maxMarks != -1)
            postObject.addProperty("maxMarks", maxMarks);
        // The boolean is sent as 1 or 0 rather than as a JSON boolean.
        postObject.addProperty("sendSMS", sendSMS ? 1 : 0);
        JsonArray studentList = new JsonArray();
        for (StudentMarks student : students) {
            JsonObject studentObject = new JsonObject();
            studentObject.addProperty("studentId", student.getStudentId());
            // Each student contributes only its id and total marks; this builder sends no
            // sections.
            studentObject.addProperty("scoredMarks", student.getMarks());
            studentList.add(studentObject);
        }
        postObject.add("studentMarks", studentList);
        return postObject;
    }

    /**
     * Wraps the batch code alone in a JSON object; a null code becomes a JSON null member.
     */
    public final JsonObject buildBatchCodeRequest(String batchCode) {
        JsonObject postObject = new JsonObject();
        postObject.addProperty("batchCode", batchCode);
        return postObject;
    }

    // Repeats the failed request named by apiName with the arguments kept in the bundle.
    @Override
    public void onRetry(Bundle bundle, String apiName) {
        // Retry runs in two steps: the API name is turned into a number, and then the number picks
        // the call. The value -1 stays when the name is unknown and matches no case, so nothing is
        // retried. For example, EDIT_STATS_API maps to 2, which calls editStats.
        int menuId = -1;
        switch (apiName) {
            case "GET_TEST_STATS_API": {
                menuId = 0;
                break;
            }
            case "UPLOAD_STATS_API": {
                menuId = 1;
                break;
            }
            case "DELETE_TEST_API": {
                // The numbers do not follow the order of the names: DELETE_TEST_API is 3 while
                // EDIT_STATS_API is 2, so both switches must be edited together.
                menuId = 3;
                break;
            }
            case "EDIT_STATS_API": {
                menuId = 2;
                break;
            }
            case "STUDENT_LIST_API": {
                menuId = 4;
                break;
            }
            case "API_UPDATE_SECTIONS": {
                menuId = 5;
                break;
            }
            case "API_UPDATE_STUDENT_MARKS": {
                menuId = 6;
                break;
            }
        }
        switch (menuId) {
            case 0: {
                fetchTestStats(bundle.getInt("PARAM_BATCH_TEST_ID"));
                break;
            }
            case 1: {
                // Cases 1 and 2 read the lowercase keys that uploadStats and editStats both write,
                // and differ only in which method they call.
                uploadStats(bundle.getInt("PARAM_BATCH_TEST_ID"),
                        bundle.getParcelableArrayList("param_student_marks"),
                        bundle.getInt("param_max_marks"),
                        bundle.getBoolean("PARAM_SEND_SMS"));
                break;
            }
            case 2: {
                editStats(bundle.getInt("PARAM_BATCH_TEST_ID"),
                        bundle.getParcelableArrayList("param_student_marks"),
                        bundle.getInt("param_max_marks"),
                        bundle.getBoolean("PARAM_SEND_SMS"));
                break;
            }
            case 3: {
                deleteTest(bundle.getInt("PARAM_BATCH_TEST_ID"), bundle.getString("PARAM_BATCH_CODE"));
                break;
            }
            case 4: {
                // The id is read with getSerializable and cast, so a null saved by
                // fetchStudentList comes back as null.
                fetchStudentList(bundle.getString("PARAM_BATCH_CODE"),
                        (Integer) bundle.getSerializable("PARAM_BATCH_TEST_ID"));
                break;
            }

            case 5: {
                // Cases 5 and 6 use the uppercase PARAM_MAX_MARKS, PARAM_TEST_SECTIONS and
                // PARAM_STUDENTS keys written by updateSections and updateStudentMarks.
                updateSections(bundle.getInt("PARAM_BATCH_TEST_ID"),
                        bundle.getParcelableArrayList("PARAM_TEST_SECTIONS"),
                        bundle.getInt("PARAM_MAX_MARKS"));
                break;
            }
            case 6: {
                updateStudentMarks(bundle.getInt("PARAM_BATCH_TEST_ID"), bundle.getInt("PARAM_MAX_MARKS"),
                        bundle.getParcelableArrayList("PARAM_STUDENTS"), bundle.getBoolean("PARAM_SEND_SMS"));
                break;
            }
        }
    }

    /**
     * Sections body: batchTestId and maxMarks are always sent, plus an array of section name and
     * maxMarks pairs only when the list is non-null. For example, testId 5, maxMarks 100 and
     * sections A(40) and B(60) give batchTestId 5, maxMarks 100 and two section objects. A null
     * list leaves sections out, while an empty list sends an empty array.
     */
    public final JsonObject buildSectionsRequest(int testId, ArrayList<TestSections> sectionsList, int maxMarks) {
        JsonObject postObject = new JsonObject();
        postObject.addProperty("batchTestId", testId);
        postObject.addProperty("maxMarks", maxMarks);
        if (sectionsList != null) {
            JsonArray sectionsArray = new JsonArray();
            for (TestSections sectionObject : sectionsList) {
                JsonObject sectionJson = new JsonObject();
                sectionJson.addProperty("maxMarks", sectionObject.getMaxMarks());
                sectionJson.addProperty("sectionName", sectionObject.getSectionName());
                sectionsArray.add(sectionJson);
            }
            postObject.add("sections", sectionsArray);
        }
        return postObject;
    }

    /**
     * Student marks body: batchTestId and maxMarks are always sent, and studentMarks and sendSMS
     * are added only when students is non-null.
     */
    public final JsonObject buildStudentMarksRequest(int testId, int maxMarks, ArrayList<StudentMarks> students, boolean sendSms) {
        JsonObject postObject = new JsonObject();
        postObject.addProperty("batchTestId", testId);
        postObject.addProperty("maxMarks", maxMarks);
        if (students != null) {
            JsonArray studentArray = new JsonArray();
            for (StudentMarks student : students) {
                JsonObject studentJson = new JsonObject();
                studentJson.addProperty("studentId", student.getStudentId());
                // A student with null marks is still sent, but with studentId alone, with no
                // scoredMarks and no sections.
                if (student.getMarks() != null) {
                    studentJson.addProperty("scoredMarks", student.getMarks());
                    // Sections are attached only for a student that has marks and a non-empty
                    // sections list. Each entry carries the section id and its scored marks,
                    // unlike buildSectionsRequest, which sends the name and the maximum.
                    if (student.getSectionsList() != null && student.getSectionsList().size() > 0) {
                        JsonArray sectionsArray = new JsonArray();
                        for (TestSections study : student.getSectionsList()) {
                            JsonObject sectionJson = new JsonObject();
                            sectionJson.addProperty("sectionId", study.getId());
                            sectionJson.addProperty("scoredMarks", study.getScoredMarks());
                            sectionsArray.add(sectionJson);
                        }
                        studentJson.add("sections", sectionsArray);
                    }
                }
                studentArray.add(studentJson);
            }
            postObject.add("studentMarks", studentArray);
            // sendSMS sits inside the null check, so a null students list also drops the flag.
            postObject.addProperty("sendSMS", sendSms ? 1 : 0);
        }
        return postObject;
    }

    @Override
    public void updateSections(int testId, ArrayList<TestSections> sections, int maxMarks) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .updateSections(getDataManager().getAccessToken(), buildSectionsRequest(testId, sections, maxMarks))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().onSectionsUpdated();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_BATCH_TEST_ID", testId);
                    // The sections list is stored as given, including null, so a retry through
                    // case 5 rebuilds the same body.
                    bundle.putParcelableArrayList("PARAM_TEST_SECTIONS", sections);
                    bundle.putInt("PARAM_MAX_MARKS", maxMarks);
                    handleError(throwable, bundle, "API_UPDATE_SECTIONS");
                }));
    }

    @Override
    public void updateStudentMarks(int testId, int maxMarks, ArrayList<StudentMarks> students, boolean sandSms) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .updateStudentMarks(getDataManager().getAccessToken(), buildStudentMarksRequest(testId, maxMarks, students, sandSms))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().onStudentMarksUpdated();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_BATCH_TEST_ID", testId);
                    bundle.putInt("PARAM_MAX_MARKS", maxMarks);
                    bundle.putParcelableArrayList("PARAM_STUDENTS", students);
                    bundle.putBoolean("PARAM_SEND_SMS", sandSms);
                    handleError(throwable, bundle, "API_UPDATE_STUDENT_MARKS");
                }));
    }

    /**
     * Sends the same body as uploadStats, but to editStudentMarks. On failure it saves under
     * EDIT_STATS_API, which onRetry maps to case 2.
     */
    public void editStats(int batchTestId,
                          ArrayList<StudentMarks> studentsList, int maxMarks, boolean sendSMS) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .editStudentMarks(getDataManager().getAccessToken(),
                        buildUploadStatsRequest(batchTestId, studentsList, maxMarks, sendSMS))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().onStatsUploaded(sendSMS);
                    getMvpView().onEditStatsSuccess();
                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
                    bundle.putInt("param_max_marks", maxMarks);
                    bundle.putBoolean("PARAM_SEND_SMS", sendSMS);
                    bundle.putParcelableArrayList("param_student_marks", studentsList);

                    // As in uploadStats, handleError runs before hideProgress on this path.
                    handleError(throwable, bundle, "EDIT_STATS_API");

                    getMvpView().hideProgress();
                }));
    }
}
