/*
 * Declares the three callbacks the unpaid-fees presenter uses to deliver results: one page of fee
 * transactions, the unpaid summary, and the batch list sorted by name.
 */
package app.feemanagement.unpaid;

import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.payments.transactions.UnpaidSummaryModel;

import app.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface UnpaidMvpView extends BaseView {

    void showTransactions(ArrayList<FeeTransaction> transactions);

    void showSummary(UnpaidSummaryModel summary);

    void showBatches(List<BatchList> batches);
}
