/*
 * Loads the unpaid-fees report in pages of 20, along with its summary and the tutor's batch list,
 * and sends fee reminders. Each request runs on the IO scheduler and reports on the UI scheduler.
 * The shared searchQuery and the paging offset feed every transaction request, and offset and
 * hasMore change only in its success callback, so a new search or filter needs resetPaging to
 * start again from the first page. Transaction and summary loads share one progress indicator
 * through their loading flags and hideLoaderIfIdle. Failed transaction, summary and reminder calls
 * store their arguments in a bundle for onRetry to replay.
 */
package app.feemanagement.unpaid;

import android.os.Bundle;

import co.valmera.app.data.model.payments.transactions.FeeTransactionModel;
import co.valmera.app.data.model.payments.transactions.UnpaidSummaryModel;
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

public class UnpaidPresenter<V extends UnpaidMvpView> extends BasePresenter<V> implements UnpaidMvpPresenter<V> {

    /**
     * True from the start of fetchTransactions until its success or error callback clears it;
     * hideLoaderIfIdle reads it together with summaryLoading.
     */
    public boolean transactionsLoading;
    public boolean summaryLoading;
    /**
     * Index of the next transaction row to request. It grows by 20 after each full page and
     * returns to 0 only through resetPaging.
     */
    public int offset = 0;
    /**
     * Starts true so the first page can be requested. After each transaction response it records
     * whether that page was full.
     */
    public boolean hasMore = true;
    /**
     * Raised and cleared alongside transactionsLoading, and only by fetchTransactions;
     * fetchBatches never sets it. isLoading reports this flag.
     */
    public boolean batchesLoading = false;
    /**
     * Null until setSearchQuery is called. It is passed as-is to both the transaction and the
     * summary requests.
     */
    public String searchQuery;

    @Inject
    public UnpaidPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public boolean isLoading() {
        // True from the start of a transaction page request until that request's callback clears
        // it, whatever the batch or summary loads are doing.
        return batchesLoading;
    }

    @Override
    public boolean isPremium() {
        // Premium only when the stored status is exactly 1; any other value counts as not premium.
        return getDataManager().getPremiumStatus() == 1;
    }

    @Override
    public boolean hasMoreTransactions() {
        return hasMore;
    }

    public final void hideLoaderIfIdle() {
        // For example, if the transaction page arrives while the summary is still loading,
        // summaryLoading is still true, so the indicator stays until the summary callback clears
        // it.
        if (!transactionsLoading && !summaryLoading) {
            getMvpView().hideProgress();
        }
    }

    @Override
    public void resetPaging() {
        // Only the offset returns to 0; hasMore keeps its last value until the next page arrives.
        offset = 0;
    }

    @Override
    public void fetchTransactions(String startDate, String endDate, int tutorId, HashSet<Integer> batchIds) {
        transactionsLoading = true;
        getMvpView().showProgress();
        setBatchesLoading(true);

        Observable<FeeTransactionModel> transactionModelObservable;
        // When isTrialActive() is true, the request uses the passed tutorId (-1 sent as null) and
        // the batch ids formatted by DateUtils2.formatIds. Otherwise it ignores both and filters
        // by the stored caretaker tutor id, again sending -1 as null.
        if (isTrialActive())
            transactionModelObservable = getDataManager().getFeeTransactions(getDataManager().getAccessToken(), AppConstants.FeeReportType.UNPAID.getValue()
                    , searchQuery, 20, offset, startDate, endDate, tutorId == -1 ? null : tutorId
                    , DateUtils2.formatIds(batchIds));
        else {
            transactionModelObservable = getDataManager().getFeeTransactions(getDataManager().getAccessToken(), AppConstants.FeeReportType.UNPAID.getValue()
                    , searchQuery, 20, offset, startDate, endDate, getDataManager().getCaretakerTutorId() == -1 ? null : getDataManager().getCaretakerTutorId());
        }
        getCompositeDisposable().add(
                transactionModelObservable.subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            if(!isViewAttached())
                                return;
                            // a full page of 20 means more may follow
                            if (response.getTransactionList().size() < 20) {
                                setHasMore(false);
                            } else {
                                // For example, starting at offset 0, a page of 20 rows sets
                                // hasMore and moves the offset to 20; a following page of 7 rows
                                // clears hasMore and leaves the offset at 20.
                                setHasMore(true);
                                offset += 20;
                            }
                            transactionsLoading = false;
                            hideLoaderIfIdle();
                            setBatchesLoading(false);
                            // The presenter keeps no copy of the rows; each page goes straight to
                            // the view.
                            getMvpView().showTransactions(response.getTransactionList());
                        }, throwable -> {
                            if(!isViewAttached())
                                return;
                            transactionsLoading = false;
                            hideLoaderIfIdle();
                            setBatchesLoading(false);

                            // The raw tutorId and batch id set are stored so that a retry repeats
                            // the same inputs. The set is stored as a Serializable and cast back
                            // to HashSet in onRetry.
                            Bundle bundle = new Bundle();
                            bundle.putString("PARAM_START_DATE", startDate);
                            bundle.putString("PARAM_END_DATE", endDate);
                            bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                            bundle.putSerializable("SELECTED_BATCH_IDS", batchIds);
                            handleError(throwable, bundle, "API_TRANSACTIONS");
                        })
        );
    }

    @Override
    public void fetchSummary(String startDate, String endDate, int tutorId, HashSet<Integer> batchIds) {
        // Unlike fetchTransactions, the summary load leaves the offset, hasMore and batchesLoading
        // alone.
        summaryLoading = true;
        getMvpView().showProgress();
        Observable<UnpaidSummaryModel> unpaidSummaryModelObservable;
        // Branches on isTrialActive() as fetchTransactions does. The trial branch calls
        // getUnpaidSummary with the passed tutorId and batch ids; the other branch calls
        // getUnpaidSummaryByTutor with the stored caretaker tutor id and no batch filter.
        if (isTrialActive())
            unpaidSummaryModelObservable = getDataManager()
                    .getUnpaidSummary(getDataManager().getAccessToken(), searchQuery, startDate, endDate,
                            tutorId == -1 ? null : tutorId, DateUtils2.formatIds(batchIds));
        else
            unpaidSummaryModelObservable = getDataManager()
                    .getUnpaidSummaryByTutor(getDataManager().getAccessToken(), searchQuery, startDate, endDate,
                            getDataManager().getCaretakerTutorId() == -1 ? null : getDataManager().getCaretakerTutorId());

        getCompositeDisposable().add(
                unpaidSummaryModelObservable.subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            if(!isViewAttached())
                                return;
                            // The summary is shown before its flag is cleared; the indicator is
                            // then hidden only if no transaction page is still loading.
                            getMvpView().showSummary(response);
                            summaryLoading = false;
                            hideLoaderIfIdle();
                        }, throwable -> {
                            if(!isViewAttached())
                                return;
                            summaryLoading = false;
                            hideLoaderIfIdle();

                            Bundle bundle = new Bundle();
                            bundle.putString("PARAM_START_DATE", startDate);
                            bundle.putString("PARAM_END_DATE", endDate);
                            bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                            bundle.putSerializable("SELECTED_BATCH_IDS", batchIds);
                            handleError(throwable, bundle, "API_SUMMARY");
                        })
        );
    }

    public void setBatchesLoading(boolean batchesLoading) {
        this.batchesLoading = batchesLoading;
    }

    @Override
    public void setSearchQuery(String query) {
        searchQuery = query;
    }

    @Override
    public void fetchBatches(int tutorId) {
        // Batch loading shows and hides the indicator directly and never touches the loading flags
        // or hideLoaderIfIdle.
        getMvpView().showProgress();
        // A tutorId of -1 is sent as null and any other value as its decimal string; the third
        // argument is an explicit null Integer.
        getCompositeDisposable().add(getDataManager()
                .getTutorBatches(getDataManager().getAccessToken(), tutorId == -1 ? null : String.valueOf(tutorId), (Integer) null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if(!isViewAttached())
                        return;

                    getMvpView().hideProgress();

                    // If the response, its batch wrapper or its list is missing, the call ends
                    // here after hiding the indicator, and the view gets no batches.
                    if (response == null || response.getTotalBatches() == null || response.getTotalBatches().getBatchesList() == null) {
                        return;
                    }
                    // Sorts the response's own list in place by lowercased name, so "algebra"
                    // comes before "Biology" even though an uppercase B would otherwise sort
                    // first.
                    Collections.sort(response.getTotalBatches().getBatchesList(), (batch1, batch2) -> batch1.getName().toLowerCase().compareTo(batch2.getName().toLowerCase()));
                    getMvpView().showBatches(response.getTotalBatches().getBatchesList());
                }, throwable -> {
                    if(!isViewAttached())
                        return;

                    // A failure only hides the indicator; no bundle is built, so this request is
                    // never retried through onRetry.
                    getMvpView().hideProgress();
                })
        );
    }

    @Override
    public void onRetry(Bundle b, String tag) {
        // Tags and keys must match the ones the error paths store; an unknown tag is ignored.
        switch (tag) {
            case "API_TRANSACTIONS":
                fetchTransactions(b.getString("PARAM_START_DATE"),
                        b.getString("PARAM_END_DATE"),
                        b.getInt("CARETAKER_TUTOR_ID"),
                        (HashSet<Integer>) b.getSerializable("SELECTED_BATCH_IDS"));
                break;

            case "API_SUMMARY":
                fetchSummary(b.getString("PARAM_START_DATE"),
                        b.getString("PARAM_END_DATE"),
                        b.getInt("CARETAKER_TUTOR_ID"),
                        (HashSet<Integer>) b.getSerializable("SELECTED_BATCH_IDS"));
                break;

            case "API_REMINDER":
                sendReminder(b.getInt("PARAM_RECORD_ID"),
                        b.getInt("PARAM_INSTALLMENT_ID"),
                        b.getInt("CARETAKER_TUTOR_ID"));
        }
    }

    @Override
    public void sendReminder(int recordId, int installmentId, int tutorId) {
        // Reminders use neither loading flag; the indicator is shown and hidden directly.
        getMvpView().showProgress();
        // recordId and installmentId are sent unchanged; a tutorId of -1 becomes null.
        getCompositeDisposable().add(getDataManager()
                .sendFeeReminder(getDataManager().getAccessToken(), recordId, installmentId, tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if(!isViewAttached())
                        return;

                    // The success message reaches the user through the view's isValidInput.
                    getMvpView().isValidInput("Reminder sent successfully !!");
                    getMvpView().hideProgress();
                }, throwable -> {
                    if(!isViewAttached())
                        return;

                    getMvpView().hideProgress();

                    // Stores the three ints under the keys read by the API_REMINDER case of
                    // onRetry.
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_RECORD_ID", recordId);
                    bundle.putInt("PARAM_INSTALLMENT_ID", installmentId);
                    bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                    handleError(throwable, bundle, "API_REMINDER");
                })
        );
    }
}
