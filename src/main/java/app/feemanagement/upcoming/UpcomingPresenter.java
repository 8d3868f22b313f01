/*
 * Drives the upcoming-fees screen, which shows a summary and a paged transaction list. Each
 * request runs on the io scheduler, is observed on the ui scheduler and is added to the composite
 * disposable. The summary and transaction requests share one progress indicator: each sets its own
 * in-flight flag, and hideLoadingIfIdle hides progress only once both flags are clear. Paging
 * keeps an offset that grows by 20 for each full page, and resetPagination must be called before
 * reloading from the first page. A failed request stores its arguments in a Bundle under a tag, so
 * onRetry can repeat the same call.
 */
package app.feemanagement.upcoming;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.HashSet;

import javax.inject.Inject;

public class UpcomingPresenter<V extends UpcomingMvpView> extends BasePresenter<V> implements UpcomingMvpPresenter<V> {

    /**
     * Sent with the summary and transaction requests; it stays null until setTutorCode is called.
     */
    public String tutorCode;
    /**
     * These two flags track the transaction and summary requests separately. Each is set when its
     * request starts and cleared in that request's callbacks, and hideLoadingIfIdle reads both.
     */
    public boolean transactionsInFlight;
    public boolean summaryInFlight;
    /**
     * Offset sent with the next page request. After two full pages of 20 it is 40, so the third
     * call asks for rows starting at 40.
     */
    public int transactionOffset = 0;
    /**
     * Starts true before any page has loaded. A page of fewer than 20 rows sets it false, and a
     * full page sets it true.
     */
    public boolean hasMore = true;
    /**
     * Exposed to the view through isTransactionsLoading. It is set and cleared at the same points
     * as transactionsInFlight.
     */
    public boolean transactionsLoading = false;

    @Inject
    public UpcomingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                      CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Requests the summary for the date range. An activeBatchId of -1 is passed as null, and on
     * the other branch the caretaker tutor id gets the same mapping from -1 to null.
     */
    @Override
    public void fetchSummary(String startDate, String endDate, int activeBatchId, HashSet<Integer> selectedBatchIds) {
        // Set before the request starts, so a transaction callback that runs in the meantime sees
        // the summary as pending and leaves progress visible.
        summaryInFlight = true;
        getMvpView().showProgress();
        // isTrialActive() selects the endpoint that also takes the selected batch ids
        getCompositeDisposable().add(
                (isTrialActive() ? getDataManager().getUpcomingSummary(getDataManager().getAccessToken(),
                        tutorCode, startDate, endDate, activeBatchId != -1 ? activeBatchId : null, DateUtils2.formatIds(selectedBatchIds)) :
                        getDataManager().getUpcomingSummaryV1(getDataManager().getAccessToken(),
                                tutorCode, startDate, endDate, getDataManager().getCaretakerTutorId() != -1 ? getDataManager().getCaretakerTutorId() : null))
                        .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe((response) -> {

                            if (!isViewAttached()) return;

                            // The summary reaches the view before the flag is cleared. Progress is
                            // then hidden only if the transaction request is idle too.
                            getMvpView().showSummary(response);
                            summaryInFlight = false;
                            hideLoadingIfIdle();

                        }, (error) -> {
                            if (!isViewAttached()) return;
                            summaryInFlight = false;
                            hideLoadingIfIdle();
                            // Stores the original arguments, including a raw -1 batch id, under
                            // the keys onRetry reads back for "API_SUMMARY".
                            Bundle bundle = new Bundle();
                            bundle.putString("PARAM_START_DATE", startDate);
                            bundle.putString("PARAM_END_DATE", endDate);
                            bundle.putInt("CARETAKER_TUTOR_ID", activeBatchId);
                            bundle.putSerializable("SELECTED_BATCH_IDS", selectedBatchIds);
                            handleError(error, bundle, "API_SUMMARY");
                        }));
    }

    /**
     * Requests one page of 20 upcoming transactions starting at transactionOffset. Both branches
     * send the same page size and offset and differ only in their trailing filter arguments.
     */
    @Override
    public void fetchTransactions(String startDate, String endDate, int activeBatchId, HashSet<Integer> selectedBatchIds) {
        transactionsInFlight = true;
        getMvpView().showProgress();
        setTransactionsLoading(true);
        getCompositeDisposable().add(
                (isTrialActive() ? getDataManager().getFeeTransactions(getDataManager().getAccessToken(), AppConstants.FeeReportType.UPCOMING.getValue(),
                        tutorCode, 20, transactionOffset, startDate, endDate, activeBatchId != -1 ? activeBatchId : null, DateUtils2.formatIds(selectedBatchIds)) :
                        getDataManager().getFeeTransactions(getDataManager().getAccessToken(), AppConstants.FeeReportType.UPCOMING.getValue(),
                                tutorCode, 20, transactionOffset, startDate, endDate, getDataManager().getCaretakerTutorId() != -1 ? getDataManager().getCaretakerTutorId() : null))
                        .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe((response) -> {
                            if (!isViewAttached()) return;
                            // A full page of 20 may have more after it, so the offset moves
                            // forward, for example from 0 to 20. A page of 7 rows marks the end
                            // and leaves the offset where it was.
                            if (response.getTransactionList().size() < 20) {
                                setHasMoreTransactions(false);
                            } else {
                                setHasMoreTransactions(true);
                                transactionOffset += 20;
                            }
                            // The flags are cleared and progress settled before the list reaches
                            // the view, so isTransactionsLoading already returns false inside
                            // showTransactions.
                            transactionsInFlight = false;
                            hideLoadingIfIdle();
                            setTransactionsLoading(false);
                            getMvpView().showTransactions(response.getTransactionList());
                        }, (error) -> {
                            if (!isViewAttached()) return;

                            transactionsInFlight = false;
                            hideLoadingIfIdle();
                            setTransactionsLoading(false);
                            // Same retry keys as the summary, stored under the "API_TRANSACTIONS"
                            // tag.
                            Bundle bundle = new Bundle();
                            bundle.putString("PARAM_START_DATE", startDate);
                            bundle.putString("PARAM_END_DATE", endDate);
                            bundle.putInt("CARETAKER_TUTOR_ID", activeBatchId);
                            bundle.putSerializable("SELECTED_BATCH_IDS", selectedBatchIds);
                            handleError(error, bundle, "API_TRANSACTIONS");
                        }));
    }

    /**
     * Loads the tutor's batches, with a tutorId of -1 sent as null, and gives the view the list
     * sorted by name without regard to case. This request does not touch the in-flight flags.
     */
    @Override
    public void fetchBatches(int tutorId) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().getTutorBatches(getDataManager().getAccessToken(), tutorId == -1 ? null : String.valueOf(tutorId), null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    // If the response, its batch container or its list is null, the view gets no
                    // batch list; progress has already been hidden above.
                    if (response == null || response.getTotalBatches() == null || response.getTotalBatches().getBatchesList() == null)
                        return;
                    // Sorts the response's list in place by lower-cased name, so "alpha" comes
                    // before "Beta" even though 'B' sorts before 'a' in plain string order.
                    Collections.sort(response.getTotalBatches().getBatchesList(), (batch1, batch2) -> batch1.getName().toLowerCase().compareTo(batch2.getName().toLowerCase()));
                    getMvpView().showBatches(response.getTotalBatches().getBatchesList());
                }, error -> {
                    // Failures only hide progress; no retry tag is stored for batches.
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                }));
    }

    @Override
    public void setTutorCode(String tutorCode) {
        this.tutorCode = tutorCode;
    }

    public void setHasMoreTransactions(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Premium means a stored status of exactly 1; 0 or any other value counts as not premium.
     */
    @Override
    public boolean isPremium() {
        return getDataManager().getPremiumStatus() == 1;
    }

    @Override
    public boolean isTransactionsLoading() {
        return transactionsLoading;
    }

    /**
     * Called from both callbacks of the summary request and both callbacks of the transaction
     * request, so whichever of the two finishes last hides the shared progress.
     */
    public final void hideLoadingIfIdle() {
        if (!transactionsInFlight && !summaryInFlight)
            getMvpView().hideProgress();
    }

    @Override
    public boolean hasMoreTransactions() {
        return hasMore;
    }

    /**
     * Only rewinds the offset to 0. hasMore keeps its last value until the next page arrives.
     */
    @Override
    public void resetPagination() {
        transactionOffset = 0;
    }

    public void setTransactionsLoading(boolean transactionsLoading) {
        this.transactionsLoading = transactionsLoading;
    }

    /**
     * Repeats a failed request using the arguments its error callback stored. The batch set comes
     * back through getSerializable and is cast to HashSet, and a tag with no matching case does
     * nothing.
     */
    @Override
    public void onRetry(Bundle bundle, String tag) {
        switch (tag) {
            case "API_SUMMARY":
                fetchSummary(bundle.getString("PARAM_START_DATE"), bundle.getString("PARAM_END_DATE"), bundle.getInt("CARETAKER_TUTOR_ID"), (HashSet<Integer>) bundle.getSerializable("SELECTED_BATCH_IDS"));
                break;

            case "API_TRANSACTIONS":
                fetchTransactions(bundle.getString("PARAM_START_DATE"), bundle.getString("PARAM_END_DATE"), bundle.getInt("CARETAKER_TUTOR_ID"), (HashSet<Integer>) bundle.getSerializable("SELECTED_BATCH_IDS"));
                break;

            case "API_REMINDER":
                sendReminder(bundle.getInt("PARAM_RECORD_ID"), bundle.getInt("PARAM_INSTALLMENT_ID"), bundle.getInt("CARETAKER_TUTOR_ID"));
                break;

        }
    }

    /**
     * Sends a reminder for one installment, passing null when activeBatchId is -1. Success shows a
     * confirmation through isValidInput, and failure stores the three ids for an "API_REMINDER"
     * retry.
     */
    @Override
    public void sendReminder(int recordId, int installmentId, int activeBatchId) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().sendFeeReminder(getDataManager().getAccessToken(), recordId, installmentId, activeBatchId == -1 ? null : activeBatchId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((response) -> {
                    if (!isViewAttached()) return;
                    getMvpView().isValidInput("Reminder sent successfully !!");
                    getMvpView().hideProgress();
                }, (error) -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_RECORD_ID", recordId);
                    bundle.putInt("PARAM_INSTALLMENT_ID", installmentId);
                    bundle.putInt("CARETAKER_TUTOR_ID", activeBatchId);
                    handleError(error, bundle, "API_REMINDER");
                }));
    }
}
