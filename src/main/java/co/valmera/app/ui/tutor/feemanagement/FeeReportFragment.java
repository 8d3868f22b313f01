/*
 * Base for the fee report tabs. Subclasses inject themselves and do the loading, while this class
 * owns the views, the list adapter and the batch filter. initViews wires up the list and calls
 * reload, and the subclass's loading calls back showSummary, showTransactions and showBatches.
 * Picking a batch fills selectedBatchIds, clears the list and reloads.
 */
package co.valmera.app.ui.tutor.feemanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.ui.base.BaseFragment;
import co.thor.nzuas.R;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.payments.transactions.FeeSummary;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;

/**
 * A tab of the fee management screen: a fee report's summary and its instalments, a page at a
 * time as the list scrolls to its end, filtered by batch during a trial. The tab's presenter does the loading.
 */
public abstract class FeeReportFragment extends BaseFragment implements FeeTransactionsAdapter.Listener {

    public TextView summaryText;
    public Spinner batchesSpinner;
    public TextView emptyText;
    public RecyclerView transactionsList;
    public FeeTransactionsAdapter adapter;
    /** The batches the report is filtered by; empty for all. */
    public final HashSet<Integer> selectedBatchIds = new HashSet<>();
    /**
     * The batches in spinner order, following the all-batches entry.
     */
    private final List<BatchList> batches = new ArrayList<>();

    /** Injects the tab and attaches its presenter. */
    protected abstract void injectSelf();

    /** Loads the summary and the first page for the current filter. */
    protected abstract void reload();

    /** Loads the next page when there is one and none is loading. */
    protected abstract void loadMore();

    /** The row action's text (0: none). */
    protected abstract int actionText();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before the view exists, so the presenter is ready when initViews calls
        // reload.
        injectSelf();
        return inflater.inflate(R.layout.fragment_fee_transactions, container, false);
    }

    @Override
    public void initViews(View view) {
        summaryText = view.findViewById(R.id.tv_summary);
        batchesSpinner = view.findViewById(R.id.sp_batches);
        emptyText = view.findViewById(R.id.tv_empty);
        transactionsList = view.findViewById(R.id.rv_transactions);
        adapter = new FeeTransactionsAdapter(actionText(), this);
        transactionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        transactionsList.setAdapter(adapter);
        transactionsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires on every scroll event at the bottom, so loadMore itself must skip when a
                // page is loading or none is left.
                if (!recyclerView.canScrollVertically(1)) loadMore();
            }
        });
        reload();
    }

    /** Starts the report again from its first page. */
    public void refresh() {
        // Clearing first makes the reloaded first page replace the old rows instead of following
        // them.
        adapter.clear();
        reload();
    }

    public void showSummary(FeeSummary summary) {
        // A null summary leaves the previous text in place.
        if (summary == null) return;
        summaryText.setText(getString(R.string.fee_report_summary, getString(R.string.rupee_symbol),
                summary.getTotalAmount(), summary.getTotalTransactions()));
    }

    public void showTransactions(ArrayList<FeeTransaction> list) {
        adapter.addAll(list);
        // The empty text depends on all rows held, so an empty later page does not show it once
        // rows exist.
        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** The batch filter: all batches, then each batch; picking one loads the report again. */
    public void showBatches(List<BatchList> list) {
        batchesSpinner.setVisibility(View.VISIBLE);
        batches.clear();
        batches.addAll(list);
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.all_batches));
        for (BatchList batch : list) names.add(batch.getName());
        // The listener is removed while the adapter and selection are set, so rebuilding the list
        // is not taken as a pick.
        batchesSpinner.setOnItemSelectedListener(null);
        batchesSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names));
        // Resets the spinner to all batches; selectedBatchIds is not changed here.
        batchesSpinner.setSelection(0, false);
        batchesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectBatch(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Filters by the batch at this position of the filter (0: all batches). */
    public void selectBatch(int position) {
        selectedBatchIds.clear();
        // Position 3 filters by the third batch; position 0 leaves the set empty, which means all
        // batches.
        if (position > 0) selectedBatchIds.add(batches.get(position - 1).getBatchId());
        refresh();
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    @Override
    public void onTransactionAction(FeeTransaction transaction) {
    }
}
