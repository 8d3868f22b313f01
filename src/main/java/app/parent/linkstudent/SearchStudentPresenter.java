/*
 * Runs student search and student-link requests through the data manager on the io scheduler and
 * delivers results on the ui scheduler. Each request shows progress before it starts, and both
 * outcomes return early if the view has detached. A failure goes to handleError with a Bundle of
 * the original arguments and a request code, and onRetry maps that code back to the same call. A
 * saved-student list is kept as Gson JSON in the data manager, read and rewritten in full on each
 * save.
 */
package app.parent.linkstudent;

import android.os.Bundle;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

public class SearchStudentPresenter<V extends SearchStudentView>  extends BasePresenter<V> implements SearchStudentMvp<V> {

    @Inject
    public SearchStudentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Keeps the final ten characters when the input has ten or more; e.g. "+919876543210" (13
     * chars) yields "9876543210", while shorter input is returned unchanged.
     */
    @Override
    public String last10Digits(String refCode){
        if(refCode.length()>=10){
         return  refCode.substring(refCode.length() - 10, refCode.length());
        }
        return refCode;
    }
    @Override
    public void searchStudents(final String keyword) {
        getMvpView().showProgress();
        // Adding the subscription to the composite disposable lets it be disposed together with
        // the presenter's other requests.
        getCompositeDisposable().add(getDataManager().searchStudent(getDataManager().getAccessToken(), buildSearchParams(keyword))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(searchStudentModel -> {
                        // The response can arrive after the view has detached; returning early
                        // avoids calling into a missing view.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        getMvpView().showStudents(searchStudentModel.getStudentsList());
                }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        // The keyword is stored under the key that onRetry reads, so a retry
                        // repeats exactly the same search.
                        Bundle bundleSearch = new Bundle();
                        bundleSearch.putString("PARAM_KEYWORD", keyword);
                        handleError(throwable, bundleSearch, "API_SEARCH_STUDENT");
                }));
    }

    @Override
    public void onRetry(Bundle bundle, String requestCode) {
        // These request codes must match the ones passed to handleError in searchStudents and
        // addStudent; any other code is ignored.
        if (requestCode.equals("API_SEARCH_STUDENT")) {
            searchStudents(bundle.getString("PARAM_KEYWORD"));
        } else if (requestCode.equals("API_ADD_STUDENT")) {
            addStudent(bundle.getInt("PARAM_STUDENT_ID"), bundle.getString("PARAM_OTP_TOKEN"));
        }
    }

    @Override
    public void addStudent(final int studentId, final String otpToken) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().addStudent(getDataManager().getAccessToken(), buildAddStudentParams(studentId, otpToken))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        // On success the confirmation is shown first, then the view's onRetry is
                        // invoked.
                        getMvpView().showStudentAdded();
                        getMvpView().onRetry();
                }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        Bundle bundleAdd = new Bundle();
                        // Both arguments are saved so that onRetry can resend the same id and OTP.
                        bundleAdd.putInt("PARAM_STUDENT_ID", studentId);
                        bundleAdd.putString("PARAM_OTP_TOKEN", otpToken);
                        handleError(throwable, bundleAdd, "API_ADD_STUDENT");
                }));

    }

    /**
     * Request body for linking a student; e.g. id 42 and OTP "1234" give
     * {"studentId":42,"otp":"1234"}.
     */
    public final JsonObject buildAddStudentParams(int studentId, String otpToken) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("studentId", studentId);
        jsonObject.addProperty("otp", otpToken);
        return jsonObject;
    }

    @Override
    public ArrayList<StudentBaseModel> getSavedStudents() {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // StudentBaseModel objects rather than plain maps; Gson returns null when the stored JSON
        // is null.
        Type type = new TypeToken<ArrayList<StudentBaseModel>>(){}.getType();
        return new Gson().fromJson( getDataManager().getSavedStudentsJson(), type);
    }

    /**
     * Request body is a single property, e.g. "ali" gives {"keyword":"ali"}.
     */
    public final JsonObject buildSearchParams(String keyword) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("keyword", keyword);
        return jsonObject;

    }

    @Override
    public void saveStudent(StudentBaseModel studentBaseModel) {
        Type type = new TypeToken<ArrayList<StudentBaseModel>>(){}.getType();
        Gson gson = new Gson();
        // Read-modify-write of the whole stored list: it starts empty when nothing is saved yet,
        // and no duplicate check is made, so saving the same student twice stores it twice.
        ArrayList<StudentBaseModel> studentBaseModels = gson.fromJson( getDataManager().getSavedStudentsJson(), type);
        if(studentBaseModels == null){
            studentBaseModels = new ArrayList<>();
        }
        studentBaseModels.add(studentBaseModel);
        getDataManager().setSavedStudentsJson(gson.toJson(studentBaseModels));
    }

}
