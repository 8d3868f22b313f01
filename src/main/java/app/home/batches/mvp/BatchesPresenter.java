/*
 * Presenter that fetches the student's batch list, sends a request for a batch by code, and
 * formats timing days into short text. Both network calls follow the same flow: show progress, run
 * on the io scheduler, deliver on the ui scheduler and keep the subscription in the shared
 * composite disposable. On either outcome each callback returns early if the view is gone, and
 * otherwise hides progress first. Errors go to handleError with an API tag, plus a bundle holding
 * the batch code for requests, and onRetry maps the tag back to the call.
 */
package app.home.batches.mvp;

import android.os.Bundle;

import co.valmera.app.data.model.batch.overview.Timing;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class BatchesPresenter<V extends BatchesMvpView> extends BasePresenter<V> implements
    BatchesMvpPresenter<V> {

  /**
   * This key carries the batch code through the error bundle to onRetry, while the two API tags
   * below select which call onRetry repeats.
   */
  private static final String PARAM_BATCH_CODE = "param_batch_code";
  private static final String API_BATCHES = "Batch_List_API";
  private static final String API_REQUEST_BATCH = "Batch_Request_API";

  @Inject
  public BatchesPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void onRetry(Bundle bundle, String apiTag) {
    // An unknown tag is ignored; the request branch relies on the bundle built in the request's
    // error callback.
    if (apiTag.equals(API_BATCHES)) {
      fetchBatches();
    } else if (apiTag.equals(API_REQUEST_BATCH)) {
      requestBatch(bundle.getString(PARAM_BATCH_CODE));
    }
  }

  @Override
  public void fetchBatches() {
    getMvpView().showProgress();

    // an org id of -1 is sent as no org id
    getCompositeDisposable().add(getDataManager()
        .getStudentBatches(getDataManager().getAccessToken(), getDataManager().getOrgId() == -1 ? null : getDataManager()
            .getOrgId(), null)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(studentBatchListResponse -> {

          // A late response after the view detaches is dropped without touching the view.
          if (!isViewAttached())
            return;

          getMvpView().hideProgress();
          getMvpView().showBatches(studentBatchListResponse.getStudentBatchList());
        }, (Throwable throwable) -> {

          if (!isViewAttached())
            return;

          getMvpView().hideProgress();
          handleError(throwable, null, API_BATCHES);
        }));
  }

  @Override
  public void requestBatch(String batchCode) {
    getMvpView().showProgress();

    // Same org id rule as fetchBatches: a stored -1 is sent as null.
    getCompositeDisposable().add(getDataManager()
        .sendBatchRequest(getDataManager().getAccessToken(), batchCode, getDataManager().getOrgId() == -1 ? null : getDataManager()
            .getOrgId())
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(baseResponseModel -> {

          if (!isViewAttached())
            return;

          getMvpView().hideProgress();
          // The server's message text is shown unchanged on success.
          getMvpView().showMessage(baseResponseModel.getMessage());
        }, ((Throwable throwable) -> {

          if (!isViewAttached())
            return;

          getMvpView().hideProgress();

          // The code is stored so a retry repeats the request for the same batch.
          Bundle bundle = new Bundle();
          bundle.putString(PARAM_BATCH_CODE, batchCode);
          handleError(throwable, bundle, API_REQUEST_BATCH);
        })));
  }

  @Override
  public String formatDays(ArrayList<Timing> timingArrayList) {
    String timeText = "";
    // An empty list leaves the loop unentered and returns an empty string.
    for (int i = 0; i < timingArrayList.size(); i++) {
      Timing timing = timingArrayList.get(i);
      // The day value indexes the WeekDay enum by declaration order, so it must lie from zero to
      // the enum size minus one, or the lookup throws.
      String dayString = AppConstants.WeekDay.values()[timing.getDay()].getDayString();

      // Each day name is cut to its first three characters, and entries are joined by a comma and
      // space. For example, days named Monday and Wednesday give "Mon, Wed". A day name shorter
      // than three characters makes substring throw.
      if (i == timingArrayList.size() - 1) {
        timeText = timeText + dayString.substring(0, 3);
      } else {
        timeText = timeText + dayString.substring(0, 3) + ", ";
      }
    }

    return timeText;
  }
}
