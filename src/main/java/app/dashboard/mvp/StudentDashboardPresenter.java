/*
 * Presenter that loads a student's dashboard and a batch's tests and hands the results to the
 * attached view. Each fetch shows progress, subscribes on the io scheduler, observes on the ui
 * scheduler and registers its subscription in the shared composite disposable. Both callbacks
 * first check that the view is still attached and then hide progress. Failures go to handleError
 * with an API tag and, for batch tests, a bundle holding the batch code; onRetry uses that tag and
 * bundle to rerun the same call. The two time methods format strings through DateUtils2 with a
 * pattern read from the view's activity.
 */
package app.dashboard.mvp;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.thor.nzuas.R;

import app.data.DataManager;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class StudentDashboardPresenter<V extends StudentDashboardMvpView> extends BasePresenter<V>
    implements StudentDashboardMvpPresenter<V> {

    /**
     * Tags passed to handleError and matched again in onRetry to choose which call to repeat, so
     * each must stay distinct.
     */
    private static final String API_DASHBOARD_DETAILS = "API_DASHBOARD_DETAILS";
    private static final String API_BATCH_TESTS = "API_BATCH_TESTS";

    /**
     * Bundle key that carries the failed batch code from the error callback back to onRetry.
     */
    private static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";

    @Inject
    public StudentDashboardPresenter(DataManager dataManager,
                                     SchedulerProvider
                                         schedulerProvider,
                                     CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchDashboardDetails() {

        // Progress is shown before subscribing; both callbacks hide it unless the view has
        // detached in the meantime.
        getMvpView().showProgress();

        // a student id of -1 is sent as no student id
        getCompositeDisposable().add(getDataManager().getStudentDashboard(getDataManager().getAccessToken(), getDataManager().getStudentId() == -1 ? null : getDataManager()
            .getStudentId())
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(studentDashboardResponse -> {

                // The response can arrive after the view detaches; returning here skips every view
                // call, including hiding progress.
                if (!isViewAttached())
                    return;

                getMvpView().hideProgress();
                getMvpView().showDashboard(studentDashboardResponse.getStudentDashboard());

            }, ((Throwable throwable) -> {

                if (!isViewAttached())
                    return;

                getMvpView().hideProgress();
                // No bundle is passed because this call takes no caller-supplied arguments, so a
                // retry needs nothing stored.
                handleError(throwable, null, API_DASHBOARD_DETAILS);
            })));
    }

    @Override
    public void fetchBatchTests(String batchCode) {

        getMvpView().showProgress();

        // Same student id rule as the dashboard call: -1 is sent as null.
        getCompositeDisposable().add(getDataManager().getStudentBatchTests(getDataManager().getAccessToken(), batchCode, getDataManager().getStudentId() == -1 ? null : getDataManager()
            .getStudentId())
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(studentBatchTestResponse -> {

                if (!isViewAttached())
                    return;

                getMvpView().hideProgress();
                getMvpView().showBatchTests(studentBatchTestResponse.getTestsList());

            }, ((Throwable throwable) -> {

                if (!isViewAttached())
                    return;

                getMvpView().hideProgress();

                // The batch code is saved so a retry repeats the same request; for example, a
                // failed fetch for code "B12" is retried with "B12".
                Bundle bundle = new Bundle();
                bundle.putString(PARAM_BATCH_CODE, batchCode);

                handleError(throwable, bundle, API_BATCH_TESTS);
            })));
    }

    @Override
    public void onRetry(Bundle bundle, String apiTag) {

        // An unrecognised tag does nothing. The batch-tests branch reads the code back from the
        // bundle built in the error callback.
        if (apiTag.equals(API_DASHBOARD_DETAILS)) {
            fetchDashboardDetails();
        } else if (apiTag.equals(API_BATCH_TESTS)) {
            fetchBatchTests(bundle.getString(PARAM_BATCH_CODE));
        }
    }

    @Override
    public String toLocalTimeText(String utcTime) {
        // Read with standard date pattern letters, the display pattern renders text like "Mar 05,
        // 02:30 PM". A view must be attached, since the source pattern resource is fetched through
        // its activity.
        return DateUtils2.formatToLocal(utcTime, getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt),
            "MMM dd, hh:mm aa");
    }

    @Override
    public String toUtcTimeText(String localTime) {
        // Takes the same two patterns as toLocalTimeText but passes them to the reverse
        // conversion, so the text should match the "MMM dd, hh:mm aa" shape.
        return DateUtils2.formatToUtc(localTime, getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt),
            "MMM dd, hh:mm aa");
    }
}
