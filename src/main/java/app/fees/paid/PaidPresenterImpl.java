/*
 * Drives the paid-fees screen by fetching paid transactions page by page, a paid summary and a
 * sorted batch list. Work runs on the IO scheduler and results reach the view on the UI scheduler.
 * loadTransactions and loadSummary may run at the same time and share one progress indicator,
 * tracked by two flags that hideProgressIfIdle checks. Callers set the name filter with setFilter
 * before loading and call resetOffset before a fresh list. Failed transaction and summary requests
 * store their arguments in a Bundle so that onRetry can repeat the same call.
 */
package app.fees.paid;

import android.os.Bundle;

import co.valmera.app.data.model.payments.transactions.FeeTransactionModel;
import co.valmera.app.data.model.payments.transactions.PaidSummaryModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.AppConstants;
import app.util.DateUtils2;

import app.util.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.HashSet;

import javax.inject.Inject;

public class PaidPresenterImpl<V extends PaidView> extends BasePresenter<V> implements PaidPresenter<V> {
    /**
     * Name filter sent with both transaction and summary requests; it is read when the request is
     * built, so it is not stored in retry bundles.
     */
    public String nameFilter;
    /**
     * Set while a transaction request is in flight; together with summaryLoading it decides when
     * hideProgressIfIdle may hide the shared progress indicator.
     */
    public boolean transactionsLoading;
    public boolean summaryLoading;
    /**
     * Start index of the next transaction page; it advances by 20 only after a full page and
     * returns to 0 only through resetOffset.
     */
    public int offset = 0;
    /**
     * Cleared when a page returns fewer than 20 rows; resetOffset does not set it back to true,
     * only a later full page does.
     */
    public boolean moreAvailable = true;
    /**
     * True from the start of loadTransactions until its request succeeds or fails; isSummaryLoaded
     * returns this value.
     */
    public boolean summaryVisible = false;

    @Inject
    public PaidPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void loadTransactions(String startDate, String endDate, int subType, HashSet<Integer> batches) {
        transactionsLoading = true;
        getMvpView().showProgress();
        setSummaryVisible(true);
        Observable<FeeTransactionModel> observable;

        // With the trial active, the request carries the caller's sub-type (null when it is -1)
        // and the formatted batch ids; otherwise it uses the stored tutor id, again null for -1,
        // and sends no batch ids.
        if (isTrialActive()) {
            observable = getDataManager().getFeeTransactions(getDataManager().getAccessToken(), AppConstants.FeeReportType.PAID.getValue(), nameFilter, 20, offset, startDate,
                    endDate, subType != -1 ? subType : null, DateUtils2.formatIds(batches));
        } else {
            observable = getDataManager().getFeeTransactions(getDataManager().getAccessToken(), AppConstants.FeeReportType.PAID.getValue(), nameFilter, 20, offset, startDate,
                    endDate, getDataManager().getTutorId() != -1 ? getDataManager().getTutorId() : null);
        }

        this.getCompositeDisposable().add(observable
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(feeTransactionModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // The page size is fixed at 20, and a full page means more rows may exist, so
                    // the offset moves on. For example, offset 40 with 20 rows becomes 60, while 7
                    // rows stop paging and leave the offset at 40.
                    if (feeTransactionModel.getTransactionList().size() < 20) {
                        setMoreAvailable(false);
                    } else {
                        setMoreAvailable(true);
                        offset += 20;
                    }

                    transactionsLoading = false;
                    hideProgressIfIdle();
                    setSummaryVisible(false);
                    getMvpView().showTransactions(feeTransactionModel.getTransactionList());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    transactionsLoading = false;
                    hideProgressIfIdle();
                    setSummaryVisible(false);
                    // Arguments are saved under the keys onRetry reads, so a retry repeats this
                    // call with the same dates, sub-type and batches but with the offset and
                    // filter current at that time.
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_START_DATE", startDate);
                    bundle.putString("PARAM_END_DATE", endDate);
                    bundle.putInt("CARETAKER_TUTOR_ID", subType);
                    bundle.putSerializable("SELECTED_BATCH_IDS", batches);
                    handleError(throwable, bundle, "API_TRANSACTIONS");
                }));
    }

    @Override
    public void loadBatches(int subType) {
        getMvpView().showProgress();
        // Sends null for a sub-type of -1 and the number as a string otherwise.
        getCompositeDisposable().add(getDataManager().getTutorBatches(getDataManager().getAccessToken(), subType == -1 ? null : String.valueOf(subType),
                null).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(totalBatchesResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    // When the response or any level of its batch list is null, nothing is shown,
                    // though the progress indicator has already been hidden.
                    if (totalBatchesResponse != null && totalBatchesResponse.getTotalBatches() != null && totalBatchesResponse.getTotalBatches().getBatchesList() != null) {
                        // Sorts the response list in place by lower-cased name, so the order the
                        // view receives ignores case.
                        Collections.sort(totalBatchesResponse.getTotalBatches().getBatchesList(), (batchList, other) -> batchList.getName().toLowerCase().compareTo(other.getName().toLowerCase()));
                        getMvpView().showBatches(totalBatchesResponse.getTotalBatches().getBatchesList());
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    // Errors here do not go to handleError and offer no retry; only the progress
                    // indicator is hidden.
                    getMvpView().hideProgress();
                }));
    }

    @Override
    public void setFilter(String nameFilter) {
        this.nameFilter = nameFilter;
    }

    public void setMoreAvailable(boolean moreAvailable) {
        this.moreAvailable = moreAvailable;
    }

    @Override
    public boolean isPremium() {
        return getDataManager().getPremiumStatus() == 1;
    }

    @Override
    public boolean isSummaryLoaded() {
        return summaryVisible;
    }

    /**
     * Both loaders share one indicator, so it hides only when neither flag is set. If transactions
     * finish while the summary is still loading, the indicator stays until the summary callback
     * clears its flag.
     */
    public final void hideProgressIfIdle() {
        if (!transactionsLoading && !summaryLoading) {
            getMvpView().hideProgress();
        }
    }

    @Override
    public boolean canLoadMore() {
        return moreAvailable;
    }

    @Override
    public void resetOffset() {
        offset = 0;
    }

    /**
     * Makes the same choice between sub-type and tutor id as loadTransactions, but fetches a
     * single summary with no paging and leaves summaryVisible unchanged.
     */
    @Override
    public void loadSummary(String startDate, String endDate, int subType, HashSet<Integer> batches) {
        summaryLoading = true;
        getMvpView().showProgress();
        Observable<PaidSummaryModel> observable;
        if (isTrialActive()) {
            observable = getDataManager().getPaidSummary(getDataManager().getAccessToken(), nameFilter, startDate, endDate,
                    subType != -1 ? subType : null, DateUtils2.formatIds(batches));
        } else {
            observable = getDataManager().getPaidSummary(getDataManager().getAccessToken(), nameFilter, startDate, endDate,
                    getDataManager().getTutorId() != -1 ? getDataManager().getTutorId() : null);
        }

        this.getCompositeDisposable().add(observable
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(paidSummaryModel -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().showSummary(paidSummaryModel);
                    summaryLoading = false;
                    hideProgressIfIdle();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    summaryLoading = false;
                    hideProgressIfIdle();
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_START_DATE", startDate);
                    bundle.putString("PARAM_END_DATE", endDate);
                    bundle.putInt("CARETAKER_TUTOR_ID", subType);
                    bundle.putSerializable("SELECTED_BATCH_IDS", batches);
                    handleError(throwable, bundle, "API_SUMMARY");
                }));
    }

    public void setSummaryVisible(boolean summaryVisible) {
        this.summaryVisible = summaryVisible;
    }

    /**
     * Dispatches on the action string that handleError was given and ignores any other action; the
     * batch set comes back through an unchecked cast of the stored Serializable.
     */
    @Override
    public void onRetry(Bundle bundle, String action) {
        if (action.equals("API_SUMMARY")) {
            loadSummary(bundle.getString("PARAM_START_DATE"), bundle.getString("PARAM_END_DATE"),
                    bundle.getInt("CARETAKER_TUTOR_ID"), (HashSet<Integer>) bundle.getSerializable("SELECTED_BATCH_IDS"));
        } else if (action.equals("API_TRANSACTIONS")) {
            loadTransactions(bundle.getString("PARAM_START_DATE"), bundle.getString("PARAM_END_DATE"),
                    bundle.getInt("CARETAKER_TUTOR_ID"), (HashSet<Integer>) bundle.getSerializable("SELECTED_BATCH_IDS"));
        }
    }
}
