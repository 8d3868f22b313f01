/*
 * Declares what the upcoming-fees screen asks of its presenter: summary, paged transactions,
 * batches and reminders, plus pagination queries and a tutor code setter whose value the fetch
 * calls send.
 */
package app.feemanagement.upcoming;

import app.ui.base.PresenterContract;

import java.util.HashSet;

public interface UpcomingMvpPresenter<V extends UpcomingMvpView> extends PresenterContract<V> {
    void fetchSummary(String startDate, String endDate, int tutorId, HashSet<Integer> selectedBatchIds);

    void sendReminder(int recordId, int installmentId, int tutorId);

    void setTutorCode(String tutorCode);

    void fetchTransactions(String startDate, String endDate, int tutorId, HashSet<Integer> selectedBatchIds);

    boolean isTransactionsLoading();

    boolean hasMoreTransactions();

    void resetPagination();

    void fetchBatches(int tutorId);
}
