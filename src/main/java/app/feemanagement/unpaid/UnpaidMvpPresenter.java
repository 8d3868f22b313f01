/*
 * Declares what the unpaid-fees view may ask of its presenter: transaction and summary loads
 * filtered by date range, tutor and batch ids, a batch listing, a search query, paging state and
 * fee reminders.
 */
package app.feemanagement.unpaid;

import app.ui.base.PresenterContract;

import java.util.HashSet;

public interface UnpaidMvpPresenter<V extends UnpaidMvpView> extends PresenterContract<V> {

    void fetchTransactions(String startDate, String endDate, int tutorId, HashSet<Integer> batchIds);

    void fetchSummary(String startDate, String endDate, int tutorId, HashSet<Integer> batchIds);

    void fetchBatches(int tutorId);

    void setSearchQuery(String query);

    boolean isLoading();

    boolean hasMoreTransactions();

    void resetPaging();

    void sendReminder(int recordId, int installmentId, int tutorId);

}
