/*
 * Unpaid tab of the fee report: the base FeeReportFragment supplies the list, paging, batch filter
 * and summary. This class supplies the presenter calls behind them. A search box, shown only here,
 * sets the presenter's student query and then refreshes. reload resets paging and fetches the
 * summary and first page together, and loadMore asks for further pages.
 */
package co.valmera.app.ui.tutor.feemanagement.unpaid;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import app.feemanagement.unpaid.UnpaidMvpPresenter;
import app.feemanagement.unpaid.UnpaidMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.payments.transactions.UnpaidSummaryModel;
import co.valmera.app.ui.tutor.feemanagement.FeeReportFragment;

/** The fee management's Unpaid tab: instalments past their due date, searchable by student, with reminders. */
public class UnpaidFragment extends FeeReportFragment implements UnpaidMvpView {

    public UnpaidMvpPresenter<UnpaidMvpView> presenter;

    public EditText searchText;

    @Override
    protected void injectSelf() {
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void initViews(View view) {
        searchText = view.findViewById(R.id.et_search);
        searchText.setVisibility(View.VISIBLE);
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            // IME search actions come with a null event, and a hardware Enter comes as a key
            // event, so both paths are checked; returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(v.getText().toString().trim());
                return true;
            }
            return false;
        });
        // The search box is set up first, then the base class sets up the shared views.
        super.initViews(view);
    }

    /** Shows the instalments of the students whose name holds the text (all for none). */
    public void search(String text) {
        // A blank query, after trimming, is sent as null, so the presenter drops the filter and
        // lists every student.
        presenter.setSearchQuery(text.isEmpty() ? null : text);
        refresh();
    }

    @Override
    protected void reload() {
        // Paging is reset first, so the fetch below starts again from the first page instead of
        // appending to the old list.
        presenter.resetPaging();
        presenter.fetchSummary(null, null, -1, selectedBatchIds);
        presenter.fetchTransactions(null, null, -1, selectedBatchIds);
        // Batches are loaded only once, while the spinner still has no adapter, and only while the
        // presenter reports an active trial.
        if (batchesSpinner.getAdapter() == null && presenter.isTrialActive()) presenter.fetchBatches(-1);
    }

    @Override
    protected void loadMore() {
        // Skipped while a page is loading, so that scrolling doesn't request the same page twice,
        // and once the presenter has no more pages.
        if (!presenter.isLoading() && presenter.hasMoreTransactions()) presenter.fetchTransactions(null, null, -1, selectedBatchIds);
    }

    @Override
    protected int actionText() {
        return R.string.send_reminder;
    }

    @Override
    public void onTransactionAction(FeeTransaction transaction) {
        // The reminder is addressed by the instalment's user fee id and its own id.
        presenter.sendReminder(transaction.getUserFeeId(), transaction.getId(), -1);
    }

    @Override
    public void showTransactions(ArrayList<FeeTransaction> transactions) {
        // The base class's list handling is reused to satisfy the view interface.
        super.showTransactions(transactions);
    }

    @Override
    public void showSummary(UnpaidSummaryModel summary) {
        showSummary(summary.getData());
    }

    @Override
    public void showBatches(List<BatchList> batches) {
        super.showBatches(batches);
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }
}
