/*
 * Presenter for the batch-information step. It keeps the form's state in fields (the batch,
 * selected category and subject, start date, code-availability flag and the course, subject and
 * batch lists) that the view reads and writes through getters and setters. Three network calls,
 * checking a batch code and fetching courses or subjects for a category, run on the io scheduler
 * and report back on the ui scheduler, only while the view is attached. Failed calls store their
 * arguments in a Bundle under a tag that onRetry uses to repeat the call.
 */
package app.ui.createbatch.batchinfo;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.AppConstants;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

public class BatchInfoPresenter<V extends BatchInfoView> extends BasePresenter<V> implements BatchInfoPresenterContract<V> {

    /**
     * Changed only through setBatchCodeAvailable; checkBatchCode reports its result to the view
     * and leaves this flag as it is.
     */
    public boolean batchCodeAvailable;
    /**
     * These lists are null until set; loadCourses and loadSubjects replace courses and subjects on
     * success and null them on failure, while batches changes only through setBatches.
     */
    public ArrayList<NameId> batches;
    public ArrayList<NameId> courses;
    public ArrayList<NameId> subjects;
    public BatchBaseModel batch;
    public NameId selectedCategory;
    public NameId selectedSubject;
    public Calendar startDate;

    @Inject
    public BatchInfoPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public ArrayList<NameId> getSubjects() {
        return subjects;
    }

    @Override
    public NameId getSelectedCategory() {
        return selectedCategory;
    }

    @Override
    public BatchBaseModel getBatch() {
        return batch;
    }

    @Override
    public void checkBatchCode(String batchCode) {
        getCompositeDisposable().add(getDataManager().checkBatchCodeAvailability(getDataManager().getAccessToken(), batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject -> {
                    if (!isViewAttached()) return;
                    boolean available = parseAvailability(jsonObject);
                    // Both arguments are the negation of parseAvailability, so the view gets
                    // (true, true) when the code is not available and (false, false) when it is.
                    getMvpView().updateBatchCodeState(!available, !available);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    // Any error first tells the view (false, true), before deciding on a retry.
                    getMvpView().updateBatchCodeState(false, true);

                    // a 409 response is not offered for retry
                    if (!(throwable instanceof RetrofitException) || ((RetrofitException) throwable).getCode() != 409) {
                        // Only the code itself is needed to repeat the check.
                        Bundle bundle = new Bundle();
                        bundle.putString("param_batch_code", batchCode);

                        handleError(throwable, bundle, "Batch_Code_Check_API");
                    }
                }));
    }

    @Override
    public void loadCourses(NameId category, boolean callback) {
        // category must be non-null, since its id is read before the request is built; callback
        // decides whether showCourses follows once courses is stored.
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().fetchCourses(getDataManager().getAccessToken(), category.getId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(listResponse -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    courses = listResponse.getList();
                    if (callback) getMvpView().showCourses();

                }, throwable -> {
                    if (!isViewAttached()) return;

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("param_category", category);
                    bundle.putBoolean("param_callback", callback);

                    handleError(throwable, bundle, "Get_Courses_API");

                    // A failed course load also clears subjects, while a failed subject load
                    // clears only subjects.
                    courses = null;
                    subjects = null;

                    getMvpView().showCoursesError();
                    getMvpView().hideProgress();
                }));
    }

    @Override
    public ArrayList<NameId> getCourses() {
        return courses;
    }

    @Override
    public void loadSubjects(NameId category, boolean callback) {
        // Same flow as loadCourses, storing the result in subjects and calling showSubjects when
        // callback is true.
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().fetchSubjects(getDataManager().getAccessToken(), category.getId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(listResponse -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    subjects = listResponse.getList();
                    if (callback) getMvpView().showSubjects();

                }, throwable -> {
                    if (!isViewAttached()) return;

                    Bundle bundle = new Bundle();
                    // The category goes under param_subject, the key onRetry reads back for this
                    // tag.
                    bundle.putParcelable("param_subject", category);
                    bundle.putBoolean("param_callback", callback);

                    handleError(throwable, bundle, "Get_Subjects_API");

                    subjects = null;

                    getMvpView().showSubjectsError();
                    getMvpView().hideProgress();
                }));
    }

    @Override
    public void onRetry(Bundle data, String tag) {
        // Tags and keys must match those written by the three error handlers; an unknown tag does
        // nothing.
        if (tag.equals("Get_Courses_API")) {
            loadCourses((NameId) data.getParcelable("param_category"),
                    data.getBoolean("param_callback"));

        } else if (tag.equals("Get_Subjects_API")) {
            loadSubjects((NameId) data.getParcelable("param_subject"),
                    data.getBoolean("param_callback"));

        } else if (tag.equals("Batch_Code_Check_API")) {
            checkBatchCode(data.getString("param_batch_code"));
        }
    }

    @Override
    public ArrayList<NameId> getBatches() {
        return batches;
    }

    /**
     * Returns false when data or isAvailable is missing; otherwise the value must equal the YES
     * flag's value. Example: {"data":{}} gives false without reading any code.
     */
    public final boolean parseAvailability(JsonObject jsonObject) {
        boolean isAvailable = false;

        if (jsonObject.has("data")) {
            JsonObject dataObject = jsonObject.getAsJsonObject("data");
            if (dataObject.has("isAvailable")) {

                // a JSON null counts as -1, i.e. not available
                int availabilityCode;
                boolean isNullOrNot = dataObject.get("isAvailable").isJsonNull();
                if (isNullOrNot)
                    availabilityCode = -1;
                else
                    availabilityCode = dataObject.get("isAvailable").getAsInt();

                isAvailable = availabilityCode == AppConstants.YesNoFlag.YES.getValue();
            }
        }

        return isAvailable;
    }

    @Override
    public boolean isBatchCodeAvailable() {
        return batchCodeAvailable;
    }

    @Override
    public void setStartDate(Calendar calendar) {
        startDate = calendar;
    }

    @Override
    public void setBatchCodeAvailable(boolean batchCodeAvailable) {
        this.batchCodeAvailable = batchCodeAvailable;
    }

    @Override
    public Calendar getStartDate() {
        // Set on first read to the current time in the default time zone and kept, so later calls
        // return the same Calendar until setStartDate replaces it.
        if (startDate == null) {
            startDate = Calendar.getInstance(TimeZone.getDefault());
        }

        return startDate;
    }

    @Override
    public void setSubjects(ArrayList<NameId> subjects) {
        this.subjects = subjects;
    }

    @Override
    public void setBatches(ArrayList<NameId> batches) {
        this.batches = batches;
    }

    @Override
    public NameId getSelectedSubject() {
        return selectedSubject;
    }

    @Override
    public void setCourses(ArrayList<NameId> courses) {
        this.courses = courses;
    }

    @Override
    public void setSelectedSubject(NameId selectedSubject) {
        this.selectedSubject = selectedSubject;
    }

    @Override
    public void setBatch(BatchBaseModel batch) {
        this.batch = batch;
    }

    @Override
    public void setSelectedCategory(NameId selectedCategory) {
        this.selectedCategory = selectedCategory;
    }
}
