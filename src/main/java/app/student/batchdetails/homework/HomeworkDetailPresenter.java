/*
 * Loads a single homework's detail for the selected student and hands it to the attached view. The
 * request runs on the io scheduler, results come back on the ui scheduler, and the subscription
 * joins the shared CompositeDisposable. Failures store the homework id and batch id in a Bundle
 * tagged API_HW_DETAILS, which restoreState uses to repeat the load.
 */
package app.student.batchdetails.homework;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class HomeworkDetailPresenter<V extends HomeworkDetailMvpView> extends BasePresenter<V> implements HomeworkDetailMvpPresenter<V> {

    @Inject
    public HomeworkDetailPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadHomeworkDetail(int hwId, String batchId) {
        getMvpView().showProgress();
        // a student id of -1 is sent as null
        getCompositeDisposable().add(getDataManager().getHomeworkDetail(getDataManager().getAccessToken(), batchId, hwId, getDataManager().getSelectedStudentId()==-1?null:getDataManager().getSelectedStudentId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(homeworkDetailResponse -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    // The nested response data is passed to the view without a null check on
                    // either level.
                    getMvpView().showHomeworkDetail(homeworkDetailResponse.getHomeworkDetailData().getHomeworkDetail());

                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // Both arguments are stored under the keys restoreState reads, so a retry
                    // reproduces the same request; if the key is missing, getInt gives back 0 as
                    // the homework id.
                    bundle.putInt("PARAM_HW_ID", hwId);
                    bundle.putString("PARAM_BATCH_CODE", batchId);
                    handleError(throwable, bundle, "API_HW_DETAILS");
                }));
    }

    @Override
    public void restoreState(Bundle savedState, String requestTag) {
        // Only the API_HW_DETAILS tag triggers a reload; any other tag is ignored.
        switch (requestTag) {
            case "API_HW_DETAILS":
                loadHomeworkDetail(savedState.getInt("PARAM_HW_ID"), savedState.getString("PARAM_BATCH_CODE"));
                break;
        }
    }
}
