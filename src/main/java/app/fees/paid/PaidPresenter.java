/*
 * Declares what the paid-fees screen can ask of its presenter: loading transactions, batches and a
 * summary for a date range, sub-type and batch set, plus filter and paging state.
 */
package app.fees.paid;

import app.ui.base.PresenterContract;

import java.util.HashSet;

public interface PaidPresenter<V extends PaidView> extends PresenterContract<V> {
    void loadTransactions(String startDate, String endDate, int subType, HashSet<Integer> batches);

    void loadBatches(int subType);

    void loadSummary(String startDate, String endDate, int subType, HashSet<Integer> batches);

    void setFilter(String nameFilter);

    boolean isSummaryLoaded();

    boolean canLoadMore();

    void resetOffset();
}
