/*
 * Loads a batch's ongoing and past tests and fetches a test's link through DataManager, passing
 * the results to a TestsView. Each request runs on the io scheduler, delivers on the ui scheduler,
 * and is added to the shared CompositeDisposable. Callbacks return early if the view has detached.
 * On failure the call's argument goes into a Bundle under a tag, and onRetry matches that tag to
 * make the same call again. The date helpers read their input pattern from a string resource
 * through the attached view, so they need a view to be attached.
 */
package app.batchdetails.tests;

import android.os.Bundle;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.tests.BatchTestModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.thor.nzuas.R;

import app.data.DataManager;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TestsPresenterImpl<V extends TestsView> extends BasePresenter<V> implements TestsPresenter<V> {

    @Inject
    public TestsPresenterImpl(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public String formatTestDateTime(String isoDate) {
        // The input pattern comes from an app string resource; getMvpView() must return an
        // attached view here, or the call cannot reach getBaseActivity().
        String inputDateFormat = getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt);
        String outputDateFormat = "MMM dd yyyy, hh:mm aa";

        return DateUtils2.formatDate(isoDate, inputDateFormat, outputDateFormat);
    }

    @Override
    public boolean isCurrentBatch(int batchId) {
        // True only when the id matches the batch id DataManager currently holds.
        return batchId == getDataManager().getBatchId();
    }

    @Override
    public void onRetry(Bundle bundle, String tag) {
        // The tags and bundle keys must match those written in the failure handlers below; any
        // other tag is ignored.
        if(tag.equals("Batch_Tests_API")){
            loadBatchTests(bundle.getString("param_batch_code"));
        } else if(tag.equals("TEST_LINK_API")){
            openTestLink(bundle.getParcelable("PARAM_BATCH_TEST"));
        }
    }

    @Override
    public String formatTestDate(String isoDate) {
        String inputDateFormat = getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt);
        String outputDateFormat = "MMM dd, yyyy";

        return DateUtils2.formatDate(isoDate, inputDateFormat, outputDateFormat);
    }

    @Override
    public void loadBatchTests(String batchCode) {
        getMvpView().showProgress();

        Observable<BatchTestModel> observable;
        // Trial requests use the two-argument overload, which sends no id at all.
        if(isTrialActive()){
            observable = getDataManager().getBatchTests(getDataManager().getAccessToken(), batchCode);
        } else {
            // -1 means that no batch is selected
            Integer batchId = getDataManager().getStudentId() == -1? null : getDataManager().getStudentId();
            // Integer rather than int lets the -1 sentinel travel as null into the three-argument
            // overload.
            observable = getDataManager().getBatchTests(getDataManager().getAccessToken(), batchCode, batchId);
        }

        // Network work runs on io and the view is touched only on ui; keeping the disposable in
        // the composite lets it be disposed with the presenter's other requests.
        getCompositeDisposable().add(observable.subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The response may arrive after the view has gone, so the view is not touched
                    // in that case.
                    if(!isViewAttached()){
                        return;
                    }

                    getMvpView().hideProgress();
                    // Ongoing and past lists come from the same response object and are shown
                    // together in one call.
                    getMvpView().showBatchTests(response.getBatchTests().getOngoingTests(), response.getBatchTests().getPastTests());
                }, throwable -> {
                    if(!isViewAttached()){
                        return;
                    }

                    getMvpView().hideProgress();
                    // Only the batch code is stored, because onRetry rebuilds the request from it;
                    // the trial or id choice is made again on the retry.
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchCode);
                    handleError(throwable, bundle, "Batch_Tests_API");
                }));
    }

    @Override
    public String formatTestTime(String isoDate) {
        String inputDateFormat = getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt);
        String outputDateFormat = "MMM dd yyyy, hh:mm aa";

        // Uses the same patterns as formatTestDateTime but goes through DateUtils2.formatToLocal
        // instead of formatDate.
        return DateUtils2.formatToLocal(isoDate, inputDateFormat, outputDateFormat);
    }

    @Override
    public void openTestLink(TestBaseModel test) {
        getMvpView().showProgress();
        // test must not be null, because its batch test id is read before the request is made.
        getCompositeDisposable().add(getDataManager().getTestLink(getDataManager().getAccessToken(), test.getBatchTestId())
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if(!isViewAttached()){
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().showTestLink(response.getTestLink(), test);
                }, throwable -> {
                    if(!isViewAttached()){
                        return;
                    }

                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // The whole test is stored as a Parcelable, so a retry can call openTestLink
                    // with an equal object.
                    bundle.putParcelable("PARAM_BATCH_TEST", test);
                    handleError(throwable, bundle, "TEST_LINK_API");
                }));
    }
}
