/*
 * Upcoming tab of the fee report: like the Unpaid tab, but without a search. The base
 * FeeReportFragment drives reload and loadMore, and this class forwards them to its presenter. The
 * presenter's results come back through the view methods, which hand them to the base class.
 */
package co.valmera.app.ui.tutor.feemanagement.upcoming;

import java.util.ArrayList;
import java.util.List;

import app.feemanagement.upcoming.UpcomingMvpPresenter;
import app.feemanagement.upcoming.UpcomingMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.payments.transactions.UpcomingSummaryModel;
import co.valmera.app.ui.tutor.feemanagement.FeeReportFragment;

/** The fee management's Upcoming tab: instalments not yet due, with a reminder for each. */
public class UpcomingFragment extends FeeReportFragment implements UpcomingMvpView {

    public UpcomingMvpPresenter<UpcomingMvpView> presenter;

    @Override
    protected void injectSelf() {
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void reload() {
        // Paging goes back to the first page before the summary and list are fetched again.
        presenter.resetPagination();
        presenter.fetchSummary(null, null, -1, selectedBatchIds);
        presenter.fetchTransactions(null, null, -1, selectedBatchIds);
        // Batches are fetched once, while the filter spinner is still empty and the trial is
        // active.
        if (batchesSpinner.getAdapter() == null && presenter.isTrialActive()) presenter.fetchBatches(-1);
    }

    @Override
    protected void loadMore() {
        // No request while one is in flight or after the last page.
        if (!presenter.isTransactionsLoading() && presenter.hasMoreTransactions()) {
            presenter.fetchTransactions(null, null, -1, selectedBatchIds);
        }
    }

    @Override
    protected int actionText() {
        return R.string.send_reminder;
    }

    @Override
    public void onTransactionAction(FeeTransaction transaction) {
        // The reminder names both the user fee and the instalment.
        presenter.sendReminder(transaction.getUserFeeId(), transaction.getId(), -1);
    }

    @Override
    public void showSummary(UpcomingSummaryModel response) {
        showSummary(response.getData());
    }

    @Override
    public void showTransactions(ArrayList<FeeTransaction> list) {
        // The list and batch callbacks only delegate to the base class, which fills the shared
        // views.
        super.showTransactions(list);
    }

    @Override
    public void showBatches(List<BatchList> list) {
        super.showBatches(list);
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }
}
