/*
 * Loads a batch's details and tab settings, reads organization flags, and acts on a hash lookup
 * that may open a deeplink or show a survey. Every network call runs on the io scheduler, reports
 * on the ui scheduler, and returns early if the view is gone. Only fetchBatchDetail passes
 * failures to handleError, saving the batch code under "EXTRA_BATCH_CODE" with tag
 * "API_BATCH_DETAIL"; restoreState reads these to fetch again. The other calls hide progress on
 * error or ignore it.
 */
package app.batch.details;

import android.content.Context;
import android.os.Bundle;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batch.overview.Timing;
import co.valmera.app.data.model.days.Day;
import co.valmera.app.data.model.login_signup_otp.OrganizationDetails;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.AppConstants;
import app.util.DeeplinkRouter;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class BatchDetailsPresenter<V extends BatchDetailsMvpView> extends BasePresenter<V> implements BatchDetailsMvpPresenter<V>{

    @Inject
    public BatchDetailsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public boolean isResourcesEnabled() {
        // Stays false when no organization is stored; otherwise it is true only when the flag
        // equals AppConstants.YesNoFlag.YES.
        boolean isResourceFeatureEnabled = false;

        OrganizationDetails orgDetails = getOrganization();
        if(orgDetails!=null){
            isResourceFeatureEnabled = (orgDetails.getIsResourcesFeature()==AppConstants.YesNoFlag.YES.getValue() ? true : false);
        }

        return isResourceFeatureEnabled;
    }

    @Override
    public boolean isActiveBatch(int batchId) {
        return batchId == getDataManager().getBatchId();
    }

    @Override
    public void restoreState(Bundle savedInstanceState, String tag) {
        // Both the tag and the batch code key must match; any other saved state is ignored.
        if ("API_BATCH_DETAIL".equals(tag) && savedInstanceState.containsKey("EXTRA_BATCH_CODE")) {
            String batchCode = savedInstanceState.getString("EXTRA_BATCH_CODE");
            fetchBatchDetail(batchCode);
        }
    }

    @Override
    public ArrayList<Timing> getBatchTimings(ArrayList<Day> dayList) {
        ArrayList<Timing> timings = new ArrayList<>();
        // Only selected days give a Timing, each holding its day number, start time and end time,
        // in list order. With no day selected, the count check skips the loop and an empty list is
        // returned.
        if(Day.getSelectedDaysCount(dayList) > 0){
            for(Day day : dayList){
                if(day.isSelected()){
                    timings.add(new Timing(day.getDayNumber(), day.getDayStartTime(), day.getDayEndTime()));
                }
            }
        }
        return timings;
    }

    @Override
    public void fetchBatchDetail(String batchCode) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().getBatchDetail(getDataManager().getAccessToken(), batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if(!isViewAttached()){
                        return;
                    }

                    getMvpView().hideProgress();
                    // Both levels of data are null-checked; a missing inner value hides progress
                    // and shows nothing.
                    if(response.getData() != null && response.getData().getData()!=null){
                        getMvpView().showBatchDetails(response.getData().getData());
                    }

                }, throwable -> {
                    if(!isViewAttached()){
                        return;
                    }

                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_BATCH_CODE", batchCode);
                    handleError(throwable, bundle, "API_BATCH_DETAIL");
                }));
    }

    @Override
    public void fetchDrasaVex(String batchCode) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().getBatchTabs(getDataManager().getAccessToken(), batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if(!isViewAttached()){
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().showDrasaVex(response);
                }, throwable -> {
                    if(!isViewAttached()){
                        return;
                    }

                    // Errors only hide progress; without handleError, restoreState never repeats
                    // this fetch.
                    getMvpView().hideProgress();
                }));
    }


    @Override
    public void openDeeplink(Context context, String batchId) {

        // No progress is shown for this lookup, and getOrganization must return non-null because
        // its org code is read directly.
        getCompositeDisposable().add(getDataManager().getCalreLorHash(
                getDataManager().getAccessToken(), getOrganization().getOrgCode(),
                "BATCH",
                batchId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    if (null != response.getData()) {
                        try {
                            // A type above 0 needs a context, and type 0 shows the survey hash. A
                            // negative type, or a null context with a positive type, does nothing.
                            if (null != context && response.getData().getType() > 0) {
                                // the deeplink is opened at most once while the flag is set
                                if (ValmeraApplication.shouldShowDeeplink) {
                                    // The flag is cleared before the hash check, so a skipped
                                    // repeat still uses up the one allowed opening.
                                    ValmeraApplication.shouldShowDeeplink = false;
                                    // A type 1 response whose hash matches the one stored with
                                    // argument 2 is taken as already seen and not opened. Other
                                    // types open even when the hash matches.
                                    if (response.getData().getType() == 1 && getDataManager().getDeeplinkHash(2).equals(response.getData().getDeeplinkHash())) {
                                        return;
                                    }
                                    // Storing the hash lets a later type 1 lookup with the same
                                    // hash be skipped.
                                    getDataManager().setDeeplinkHash(response.getData().getDeeplinkHash(), 2);
                                    DeeplinkRouter.INSTANCE.openDeeplink(context, response.getData().getDeeplink(), getDataManager().getCurrentUserId());
                                }
                            } else if (response.getData().getType() == 0) {
                                getMvpView().showSurveyHash(response.getData().getSurveyHash());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, throwable -> {
                    // Lookup errors are dropped, and nothing is shown to the user.
                    if (!isViewAttached()) {
                        return;
                    }
                }));
    }
}
