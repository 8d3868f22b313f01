/*
 * Shows a credit total above a paged history list. onCreate requests the first page, and reaching
 * the bottom of the list requests the next one while the presenter reports more pages and is not
 * already loading. Each showCreditHistory call clears the presenter's loading flag, rewrites the
 * total and appends the page to history, which the inner HistoryAdapter reads. An info control
 * opens CreditInfoActivity.
 */
package co.valmera.app.ui.common.creditmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.credit.history.CreditHistoryMvpPresenter;
import app.ui.credit.history.CreditHistoryMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.credit.CreditsHistory;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.creditmanagement.info.CreditInfoActivity;

/** Credits: the total and the history, a page at a time as the list is scrolled to its end. */
public class CreditManagementActivity extends BaseActivity implements CreditHistoryMvpView {
    public CreditHistoryMvpPresenter<CreditHistoryMvpView> presenter;

    public TextView totalView;
    /**
     * This list is only ever appended to. HistoryAdapter reads it by position, so each change must
     * be followed by a notify, as showCreditHistory does.
     */
    public final ArrayList<CreditsHistory> history = new ArrayList<>();
    public RecyclerView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_management);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        totalView = findViewById(R.id.credit_total);
        listView = findViewById(R.id.credit_history);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(new HistoryAdapter());
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false when the list cannot move further down, meaning
                // its end is on screen. The hasMore and isLoading checks stop repeated scroll
                // events from stacking requests.
                if (!recyclerView.canScrollVertically(1) && presenter.hasMore() && !presenter.isLoading()) {
                    presenter.loadCreditHistory();
                }
            }
        });
        findViewById(R.id.credit_info).setOnClickListener(v -> startActivity(new Intent(this, CreditInfoActivity.class)));
        presenter.loadCreditHistory();
    }

    @Override
    public void showCreditHistory(String totalCredit, ArrayList<CreditsHistory> creditsHistory) {
        // The loading flag is cleared when a page arrives, and that is what lets the scroll
        // trigger fire again.
        presenter.setLoading(false);
        // The total is rewritten on every page, so the most recent response's total is the one
        // shown.
        totalView.setText(getString(R.string.credit_total, totalCredit));
        history.addAll(creditsHistory);
        listView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Hands this activity to the presenter wherever it needs a BaseActivity.
     */
    @Override
    public BaseActivity getActivity() {
        return this;
    }

    /**
     * Uses the platform two-line row. text1 shows the credits and description through
     * R.string.credit_entry, and text2 shows the creation date as formatted by the presenter.
     */
    private class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CreditsHistory entry = history.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1))
                    .setText(getString(R.string.credit_entry, entry.getCredits(), entry.getDescription()));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(presenter.formatDate(entry.getCreatedAt()));
        }

        @Override
        public int getItemCount() {
            return history.size();
        }
    }
}
