/*
 * Callbacks through which a presenter hands the screen the upcoming summary, one page of fee
 * transactions per call, and the batch list, on top of BaseView.
 */
package app.feemanagement.upcoming;

import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.payments.transactions.UpcomingSummaryModel;

import app.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface UpcomingMvpView extends BaseView {
    void showSummary(UpcomingSummaryModel response);
    void showTransactions(ArrayList<FeeTransaction> list);

    void showBatches(List<BatchList> list_new);
}
