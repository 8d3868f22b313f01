/*
 * Loads a tutor's batches in the background and hands them to the attached view, and joins batch
 * names into one comma-separated string. fetchBatches shows progress, runs the request on the io
 * scheduler and handles the reply on the ui scheduler, keeping the subscription in the shared
 * CompositeDisposable. On failure the tutor id goes into a Bundle under the API_GET_BATCHES tag,
 * and onRetry uses that tag and bundle to repeat the same request.
 */
package app.ui.tutor.feestructure;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class FeeStructurePresenter <V extends FeeStructureMvpView> extends BasePresenter<V>
    implements FeeStructureMvpPresenter<V> {

    @Inject
    public FeeStructurePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onRetry(Bundle bundle, String tag) {
        // Retries the call that failed under the given tag
        switch (tag) {
            case "API_GET_BATCHES":
                // Reads back the tutor id stored under the same key in the error callback of
                // fetchBatches.
                fetchBatches(bundle.getInt("CARETAKER_TUTOR_ID"));
                break;
        }
    }

    @Override
    public void fetchBatches(int tutorId) {
        getMvpView().showProgress();
        // A tutorId of -1 is sent as null, so the request carries no tutor id; any other value is
        // passed through unchanged.
        getCompositeDisposable().add(getDataManager()
            .getBatches(getDataManager().getAccessToken(), tutorId == -1 ? null : tutorId)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(model -> {
                // The reply can arrive after the view has detached, so each callback stops here
                // rather than call into a missing view.
                if (!isViewAttached())
                    return;
                getMvpView().hideProgress();
                getMvpView().showBatches(model.getBatchesModel());
            }, throwable -> {
                if (!isViewAttached())
                    return;
                getMvpView().hideProgress();
                Bundle b = new Bundle();
                b.putInt("CARETAKER_TUTOR_ID", tutorId);
                handleError(throwable, b, "API_GET_BATCHES");

            }));
    }

    @Override
    public String getBatchNames(ArrayList<BatchBaseModel> batches) {
        StringBuilder batchIdsList = new StringBuilder();
        for (int i = 0; i < batches.size(); i++) {
            // Only the last name gets no trailing comma: names A, B, C give "A,B,C", and an empty
            // list gives an empty string.
            if (i == batches.size() - 1) {
                batchIdsList.append(batches.get(i).getName());
            } else {
                batchIdsList.append(batches.get(i).getName());
                batchIdsList.append(",");
            }
        }
        return batchIdsList.toString();
    }
}
