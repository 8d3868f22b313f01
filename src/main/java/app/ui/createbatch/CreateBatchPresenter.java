/*
 * Presenter for creating a batch. createBatch shows progress, turns the batch, its day timings and
 * its students into a JSON body with buildBatchParams, and sends it through the DataManager with
 * the stored access token. The request runs on the io scheduler and its result comes back on the
 * ui scheduler, where each handler first checks that the view is still attached. On failure the
 * three arguments are packed into a Bundle under the Add_Batch_API tag, and onRetry unpacks that
 * same Bundle to call createBatch again.
 */
package app.ui.createbatch;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.days.Day;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.thor.nzuas.R;

import app.data.DataManager;

import app.util.DateUtils2;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class CreateBatchPresenter<V extends CreateBatchView> extends BasePresenter<V> implements CreateBatchPresenterContract<V> {

    @Inject
    public CreateBatchPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void createBatch(BatchBaseModel batch, ArrayList<Day> timings, ArrayList<StudentBaseModel> students) {
        getMvpView().showProgress();

        // buildBatchParams runs here, on the calling thread, before the request is built; the
        // subscription joins the shared CompositeDisposable so it is disposed along with the
        // presenter's other work.
        getCompositeDisposable().add(getDataManager().addBatch(getDataManager().getAccessToken(), buildBatchParams(batch, timings, students))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    // A detached view skips the whole callback, including hideProgress.
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showBatchCreated();
                    getMvpView().onRetry();

                }, throwable -> {
                    if (!isViewAttached()) return;

                    // These keys must match the ones onRetry reads back; timings go in as a
                    // parcelable list and students as a Serializable ArrayList.
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("PARAM_TIMINGS", timings);
                    bundle.putParcelable("PARAM_BATCH", batch);
                    bundle.putSerializable("PARAM_STUDENTS", students);

                    handleError(throwable, bundle, "Add_Batch_API");

                    getMvpView().hideProgress();
                }));
    }

    /**
     * Example: three days with only the second selected and an empty students list give a body
     * whose timings array holds one object with day, start and end, and no students key.
     */
    public final JsonObject buildBatchParams(BatchBaseModel batch, ArrayList<Day> timings, ArrayList<StudentBaseModel> students) {
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("batchName", batch.getName());
        paramObject.addProperty("batchCode", batch.getBatchCode());
        paramObject.addProperty("subjectId", batch.getSubjectId());
        // The date pattern comes from a string resource read through the view's app context, so
        // the view must be attached when this runs.
        paramObject.addProperty("batchStartTS", DateUtils2.formatDate(batch.getCreatedDate(),
                getMvpView().getAppContext().getString(R.string.date_format_Z_gmt), "yyyy-MM-dd"));

        // only the selected days are sent as timings
        JsonArray timingsArray = new JsonArray();
        for (Day day : timings) {
            if (day.isSelected()) {
                JsonObject dayObject = new JsonObject();
                dayObject.addProperty("day", day.getDayNumber());
                dayObject.addProperty("start", day.getDayStartTime());
                dayObject.addProperty("end", day.getDayEndTime());
                timingsArray.add(dayObject);
            }
        }
        paramObject.add("timings", timingsArray);
        // Students are sent as a bare array of ids; a null or empty list leaves the key out, while
        // timings is always present, even as an empty array.
        if (students != null && students.size() > 0) {
            JsonArray studentsArray = new JsonArray();
            for (StudentBaseModel student : students) {
                studentsArray.add(student.getStudentId());
            }
            paramObject.add("students", studentsArray);
        }
        return paramObject;
    }

    @Override
    public void onRetry(Bundle data, String tag) {
        // Any other tag is ignored; the casts rely on the Bundle built in createBatch's error
        // handler.
        if (tag.equals("Add_Batch_API")) {
            createBatch((BatchBaseModel) data.getParcelable("PARAM_BATCH"),
                    data.getParcelableArrayList("PARAM_TIMINGS"), (ArrayList<StudentBaseModel>) data.getSerializable("PARAM_STUDENTS"));
        }
    }
}
