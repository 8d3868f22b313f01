/*
 * Presenter that drives a student details screen through three DataManager requests: loading a
 * student's details, deleting the student, and switching their active state. Each request shows
 * progress on the view, runs on the io scheduler, delivers its result on the ui scheduler and is
 * added to the shared CompositeDisposable. On failure the arguments are packed into a Bundle under
 * fixed keys and passed to handleError together with an API name. onRetry reads the same keys back
 * to call the matching method again.
 */
package app.ui.tutor.studentdetails;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class StudentDetailsPresenterImpl<V extends StudentDetailsView> extends BasePresenter<V>
        implements StudentDetailsPresenter<V> {

    @Inject
    public StudentDetailsPresenterImpl(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchStudentDetails(int studentId, String batchCode) {
        // The view must be attached when this is called. getMvpView() is used before any attachment
        // check.
        getMvpView().showProgress();
        // The access token is read from the DataManager at call time, so a retried request uses
        // whatever token is current at that point.
        getCompositeDisposable().add(getDataManager()
                .getStudentDetails(getDataManager().getAccessToken(), studentId, batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(Response -> {
                    // Results can arrive after the screen is gone; returning here skips every view
                    // call when no view is attached.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().showStudentDetails(Response.getStudentDetails());
                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    // The bundle holds exactly the values onRetry needs to rebuild this call under
                    // API_STUDENT_DETAILS.
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_STUDENT_ID", studentId);
                    bundle.putString("PARAM_BATCH_CODE", batchCode);

                    handleError(throwable, bundle, "API_STUDENT_DETAILS");
                }));
    }

    @Override
    public void deleteStudent(int studentId, String batchCode) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .deleteStudent(getDataManager().getAccessToken(), studentId, batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // The view gets onStudentDeleted first and then its own no-argument onRetry,
                    // which is separate from this presenter's onRetry(Bundle, String).
                    getMvpView().onStudentDeleted();
                    getMvpView().onRetry();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_STUDENT_ID", studentId);
                    bundle.putString("PARAM_BATCH_CODE", batchCode);

                    handleError(throwable, bundle, "API_DELETE_STUDENT");
                }));
    }

    // Repeats the failed request named by apiName with the arguments kept in the bundle.
    @Override
    public void onRetry(Bundle bundle, String apiName) {
        // An apiName that matches no case is ignored, and a null apiName throws a
        // NullPointerException at the switch. These strings have to stay in step with the names
        // each request method passes to handleError.
        switch (apiName) {
            case "API_STUDENT_DETAILS": {
                fetchStudentDetails(bundle.getInt("PARAM_STUDENT_ID"),
                        bundle.getString("PARAM_BATCH_CODE"));
                break;
            }
            case "API_DELETE_STUDENT": {
                deleteStudent(bundle.getInt("PARAM_STUDENT_ID"),
                        bundle.getString("PARAM_BATCH_CODE"));
                break;
            }
            case "API_STUDENT_ACTIVE_INACTIVE": {
                // PARAM_IS_ACTIVE is stored only by toggleActiveStatus, so this case is the only
                // one that reads it.
                toggleActiveStatus(bundle.getInt("PARAM_STUDENT_ID"),
                        bundle.getString("PARAM_BATCH_CODE"),
                        bundle.getInt("PARAM_IS_ACTIVE"));
                break;
            }
        }
    }

    @Override
    public boolean isCurrentUser(int userId) {
        // Compares the argument with the id the DataManager reports for the current user, read
        // fresh on every call.
        return userId == getDataManager().getCurrentUserId();
    }

    @Override
    public void toggleActiveStatus(int studentId, String batchCode, int isActive) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .toggleActiveInactive(getDataManager().getAccessToken(),
                        buildActiveStatusRequest(studentId, batchCode, isActive))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // Success reports only onStatusToggled; the isActive value that was sent is
                    // not passed back to the view.
                    getMvpView().onStatusToggled();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_STUDENT_ID", studentId);
                    bundle.putString("PARAM_BATCH_CODE", batchCode);
                    // isActive is saved as well, so a retry sends the same value as the original
                    // request.
                    bundle.putInt("PARAM_IS_ACTIVE", isActive);

                    handleError(throwable, bundle, "API_STUDENT_ACTIVE_INACTIVE");
                }));
    }

    /**
     * Builds the JSON body from batchCode, studentId and isActive. For example, (12, code, 0)
     * yields batchCode set to code, studentId 12 and isActive 0. Gson stores a null batchCode as a
     * JSON null.
     */
    public final JsonObject buildActiveStatusRequest(int studentId, String batchCode, int isActive) {
        JsonObject postObject = new JsonObject();
        postObject.addProperty("batchCode", batchCode);
        postObject.addProperty("studentId", studentId);
        postObject.addProperty("isActive", isActive);
        return postObject;
    }

}
