/*
 * Fills the Paid tab of the fee report with a summary and paged transactions, using the batch
 * filter kept by FeeReportFragment.
 */
package co.valmera.app.ui.tutor.feemanagement.paid;

import java.util.ArrayList;
import java.util.List;

import app.fees.paid.PaidPresenter;
import app.fees.paid.PaidView;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.payments.transactions.PaidSummaryModel;
import co.valmera.app.ui.tutor.feemanagement.FeeReportFragment;

/** The fee management's Paid tab: the instalments paid, by their receipt date. */
public class PaidFragment extends FeeReportFragment implements PaidView {

    public PaidPresenter<PaidView> presenter;

    @Override
    protected void injectSelf() {
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void reload() {
        // The offset goes back to the start before the first page is requested again, and the
        // summary and transactions calls pass the same batch selection.
        presenter.resetOffset();
        presenter.loadSummary(null, null, -1, selectedBatchIds);
        presenter.loadTransactions(null, null, -1, selectedBatchIds);
        // Batches are requested only while the spinner has no adapter yet, and only when
        // isTrialActive is true.
        if (batchesSpinner.getAdapter() == null && presenter.isTrialActive()) presenter.loadBatches(-1);
    }

    @Override
    protected void loadMore() {
        // A further page is requested only while isSummaryLoaded is false and canLoadMore is true.
        if (!presenter.isSummaryLoaded() && presenter.canLoadMore()) {
            presenter.loadTransactions(null, null, -1, selectedBatchIds);
        }
    }

    @Override
    protected int actionText() {
        return 0;
    }

    @Override
    public void showTransactions(ArrayList<FeeTransaction> transactionList) {
        super.showTransactions(transactionList);
    }

    @Override
    public void showSummary(PaidSummaryModel paidSummaryModel) {
        // The base class receives only the model's data part.
        showSummary(paidSummaryModel.getData());
    }

    @Override
    public void showBatches(List<BatchList> batchList) {
        super.showBatches(batchList);
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }
}
