/*
 * Callbacks the paid-fees presenter uses to hand the screen a page of fee transactions, the paid
 * summary and the batch list, which arrives sorted by name.
 */
package app.fees.paid;

import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.payments.transactions.PaidSummaryModel;

import app.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface PaidView extends BaseView {
    void showTransactions(ArrayList<FeeTransaction> transactionList);

    void showSummary(PaidSummaryModel paidSummaryModel);

    void showBatches(List<BatchList> batchList);
}
