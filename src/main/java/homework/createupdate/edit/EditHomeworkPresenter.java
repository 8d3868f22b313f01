/*
 * Fetches one homework's details for the edit screen. Callers set filter and type first.
 * loadHomeworkDetail sends both with the stored access token, runs the request on the io scheduler
 * and delivers the result or error on the ui scheduler. restoreState replays the fetch when the
 * tag from a failed call comes back.
 */
package homework.createupdate.edit;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import javax.inject.Inject;

public class EditHomeworkPresenter<V extends EditHomeworkView> extends BasePresenter<V>
        implements EditHomeworkMvpPresenter<V> {

    /**
     * Sent as the filter argument of the detail request; it stays null until setFilter is called.
     */
    public String filter;
    /**
     * Defaults to 0 until setType is called, and that 0 is what the request sends.
     */
    public int type;

    @Inject
    public EditHomeworkPresenter(DataManager dataManager,
                                 SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void loadHomeworkDetail() {
        getMvpView().showProgress();
        // Adding the subscription to the shared disposable container ties its lifetime to that
        // container rather than leaving it unowned.
        getCompositeDisposable().add(getDataManager()
                .getHomeworkDetail(getDataManager().getAccessToken(), getFilter(), type, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(homeworkDetailResponse -> {

                            // A result that arrives after the view has detached is dropped, so no
                            // view method runs on a screen that is gone.
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();

                            getMvpView().showHomeworkDetail(homeworkDetailResponse.getHomeworkDetailData().getHomeworkDetail());
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();

                            // The tag matches the one restoreState checks to reload.
                            handleError(throwable, null, "API_HW_DETAILS");

                        }));

    }

    @Override
    public void restoreState(Bundle extras, String dataType) {

        // dataType must be non-null here, since equals is called on it directly.
        if (dataType.equals("API_HW_DETAILS")) {
            loadHomeworkDetail();
        }
    }

    @Override
    public void setFilter(String filter) {
        this.filter = filter;
    }

    @Override
    public String getFilter() {
        return filter;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }
}
