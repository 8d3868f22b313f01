/*
 * Loads tab settings and batch detail for a batch code and pushes the results to the attached
 * view. Each fetch shows progress, runs on the io scheduler, delivers on the ui scheduler and adds
 * its subscription to the shared CompositeDisposable. Failures store the batch code in a Bundle
 * with a request tag for handleError, and restoreState reads that pair back to repeat the matching
 * fetch.
 */
package app.student.batchdetails;

import android.os.Bundle;

import co.valmera.app.data.model.login_signup_otp.OrganizationDetails;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BatchDetailsPresenter<V extends BatchDetailsMvpView> extends BasePresenter<V> implements BatchDetailsMvpPresenter<V> {

  @Inject
  public BatchDetailsPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public boolean isResourcesEnabled() {
    OrganizationDetails organizationDetails = getOrganization();
    if (organizationDetails != null) {
      // A null organization yields false; otherwise the flag must equal the YES value.
      return organizationDetails.getIsResourcesFeature() == AppConstants.YesNoFlag.YES.getValue();
    }
    return false;
  }

  @Override
  public void restoreState(Bundle savedState, String requestTag) {
    // The batch code key is not checked here, so a missing key passes null to fetchTabSettings.
    if (requestTag.equals("API_TAB_SETTINGS")){
      String batchCode = savedState.getString("PARAM_BATCH_CODE");
      fetchTabSettings(batchCode);
    }
    // The two tag checks run independently, so a tag that matches neither one does nothing.
    if ("API_BATCH_DETAIL".equals(requestTag) && savedState.containsKey("PARAM_BATCH_CODE"))
      fetchBatchDetail(savedState.getString("PARAM_BATCH_CODE"));
  }

  @Override
  public void fetchBatchDetail(String batchCode) {
    getMvpView().showProgress();
    // a student id of -1 is sent as null
    getCompositeDisposable().add(getDataManager().getBatchDetail(getDataManager().getAccessToken(), batchCode, getDataManager().getSelectedStudentId()==-1?null:getDataManager().getSelectedStudentId()).subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui()).subscribe(batchDetailResponseModel -> {
      // Results arriving after the view has detached are dropped, leaving the view untouched.
      if (!isViewAttached()) return;
        getMvpView().hideProgress();
        // Nothing is shown unless both nested data levels are non-null, though progress is still
        // hidden.
        if (batchDetailResponseModel.getData()!= null && batchDetailResponseModel.getData().getData()!= null) {
          getMvpView().showBatchList(batchDetailResponseModel.getData().getData());
        }
    }, throwable -> {
          if (!isViewAttached()) return;
          getMvpView().hideProgress();
          Bundle bundle=new Bundle();
          // Stored under the key that restoreState reads for API_BATCH_DETAIL, so a retry repeats
          // this exact request.
          bundle.putString("PARAM_BATCH_CODE",batchCode);
          handleError(throwable,bundle, "API_BATCH_DETAIL");
    }));
  }

  @Override
  public void fetchTabSettings(String batchCode) {
    getMvpView().showProgress();
    getCompositeDisposable().add(getDataManager().getBatchTabs(getDataManager().getAccessToken(), batchCode).subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui()).subscribe(batchTabsOrderSettings -> {
      if (!isViewAttached()) return;
      getMvpView().hideProgress();
      // The settings object is handed to the view as received, with no null check.
      getMvpView().showTabSettings(batchTabsOrderSettings);
    }, throwable -> {
      if (!isViewAttached()) return;
      getMvpView().hideProgress();
      Bundle bundle = new Bundle();
      bundle.putString("PARAM_BATCH_CODE", batchCode);
      handleError(throwable, bundle, "API_TAB_SETTINGS");
    }));
  }
}
