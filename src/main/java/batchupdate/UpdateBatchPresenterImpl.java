/*
 * Sends batch edits to the server and reports the outcome to the attached view. Each update shows
 * progress and builds a JSON body. It runs the data-manager call on the io scheduler, handles the
 * result on the ui scheduler, and keeps the subscription in the shared composite disposable. On
 * failure it packs the arguments into a Bundle and passes them to handleError under a tag. onRetry
 * later unpacks that Bundle by the same tag and reissues the matching update, so bundle keys and
 * tags must stay in step in both places.
 */
package batchupdate;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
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

public class UpdateBatchPresenterImpl<V extends UpdateBatchView> extends BasePresenter<V>
        implements UpdateBatchPresenter<V> {

    @Inject
    public UpdateBatchPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Only selected days go into the timings array, each as an object with day, start and end. For
     * example, three days with only Monday and Friday selected give a two-entry array under
     * timings. No selection gives an empty array.
     */
    public final JsonObject buildTimingsParams(ArrayList<Day> scheduleList) {
        JsonObject params = new JsonObject();
        JsonArray timingArray = new JsonArray();
        for (Day timingData : scheduleList) {
            if (timingData.isSelected()) {
                JsonObject obj = new JsonObject();
                obj.addProperty("day", timingData.getDayNumber());
                obj.addProperty("start", timingData.getDayStartTime());
                obj.addProperty("end", timingData.getDayEndTime());
                timingArray.add(obj);
            }
        }
        params.add("timings", timingArray);
        return params;
    }

    @Override
    public void updateBatchInfo(String batchId, BatchBaseModel batchApi) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .getRefactoredUserV2(getDataManager().getAccessToken(), batchId,
                        buildBatchParams(batchApi))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Skips every view call when the view detached while the request was running.
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    getMvpView().onBatchUpdated(batchApi);
                    getMvpView().onRetry();
                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    // The batch id and model are saved so onRetry can rebuild the same request
                    // from the tag given to handleError.
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchId);
                    bundle.putParcelable("param_batch", batchApi);
                    handleError(throwable, bundle, "Update_Info_Batch_API");
                    getMvpView().hideProgress();
                }));
    }

    public final JsonObject buildBatchParams(BatchBaseModel batchApi) {
        JsonObject params = new JsonObject();
        params.addProperty("batchName", batchApi.getName());
        params.addProperty("batchCode", batchApi.getBatchCode());
        params.addProperty("subjectId", batchApi.getSubjectId());
        // The created date is reparsed from the pattern held in a string resource into yyyy-MM-dd.
        // This needs an attached view, because the context comes from getMvpView.
        String formattedBatchStartTS = DateUtils2.formatDate(batchApi.getCreatedDate(), getMvpView().getAppContext().getString(R.string.date_format_Z_gmt),
                "yyyy-MM-dd");
        params.addProperty("batchStartTS", formattedBatchStartTS);
        return params;
    }

    @Override
    public void onRetry(Bundle bundle, String tag) {
        // Tags not matched here are ignored. A new retryable call therefore needs both a branch
        // here and the same keys in its error bundle.
        if (tag.equals("Update_Info_Batch_API")) {
            updateBatchInfo(bundle.getString("param_batch_code"),
                    bundle.getParcelable("param_batch"));
        } else if (tag.equals("Update_Timings_Batch_API")) {
            updateBatchTimings(bundle.getString("param_batch_code"),
                    bundle.getParcelableArrayList("param_day_timings"));
        }
    }

    @Override
    public void updateBatchTimings(String batchId, ArrayList<Day> scheduleList) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .getUserRefactored(getDataManager().getAccessToken(), batchId,
                        buildTimingsParams(scheduleList))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    getMvpView().onTimingsUpdated(scheduleList);
                    getMvpView().onRetry();
                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchId);
                    // The schedule list is stored as a parcelable list so a retry rebuilds the
                    // timings body from the saved Day entries, selection flags included.
                    bundle.putParcelableArrayList("param_day_timings", scheduleList);
                    handleError(throwable, bundle, "Update_Timings_Batch_API");
                    getMvpView().hideProgress();
                }));
    }
}
