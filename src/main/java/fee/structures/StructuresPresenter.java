/*
 * Loads and deletes a tutor's fee structures for the attached view. fetchStructures and
 * deleteStructure each call the data manager on the io scheduler, handle the reply on the ui
 * scheduler, and add the subscription to the presenter's CompositeDisposable. When either call
 * fails, its arguments go into a Bundle with a service tag and are handed to handleError. onRetry
 * uses that tag to choose which call to repeat, using the values read back from the bundle.
 */
package fee.structures;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class StructuresPresenter<V extends StructuresView>
        extends BasePresenter<V>
        implements StructuresPresenterContract<V> {

    @Inject
    public StructuresPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider,
                               CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void fetchStructures(int tutorId) {
        getMvpView().showProgress();
        // a tutor id of -1 is sent as null
        getCompositeDisposable().add(getDataManager().getFeeStructures(getDataManager().getAccessToken(),
                null, null, tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(feeStructureResponse -> {
                    // A view that detached gets no calls at all, so progress is not hidden on this
                    // path.
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    getMvpView().showStructures(feeStructureResponse);
                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    // Unlike the delete path, a failed fetch also tells the view through
                    // showFetchError before the shared error handling runs.
                    getMvpView().showFetchError();
                    Bundle bundle = new Bundle();
                    bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                    handleError(throwable, bundle, "API_GET_STRUCTURES");
                }));
    }

    @Override
    public void onRetry(Bundle requestBundle, String serviceTag) {
        // serviceTag must be non-null, and unknown tags do nothing. Keys missing from the bundle
        // read as 0 from getInt, so a delete retried without PARAM_STRUCTURE_ID would send
        // structure id 0.
        if (serviceTag.equals("API_GET_STRUCTURES")) {
            fetchStructures(requestBundle.getInt("CARETAKER_TUTOR_ID"));
        } else if (serviceTag.equals("API_DELETE_STRUCTURE")) {
            deleteStructure(requestBundle.getInt("PARAM_STRUCTURE_ID"),
                    requestBundle.getInt("CARETAKER_TUTOR_ID"));
        }
    }

    @Override
    public void deleteStructure(int structureId, int tutorId) {
        getMvpView().showProgress();
        // a tutor id of -1 is sent as null
        getCompositeDisposable().add(getDataManager().deleteFeeStructure(getDataManager().getAccessToken(), structureId, tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponse -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    // These view calls happen only after the server confirms the delete: the
                    // structure is first removed from the view by id, and then the view's onRetry
                    // is called.
                    getMvpView().removeStructure(structureId);
                    getMvpView().onRetry();
                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_STRUCTURE_ID", structureId);
                    bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                    handleError(throwable, bundle, "API_DELETE_STRUCTURE");
                }));
    }
}
