/*
 * Holds the fee transactions of a report and binds each one to a row. Pages are appended with
 * addAll and the list is emptied with clear. Row text is built from the transaction each time a
 * row is bound. With a non-zero action text, each row shows that text and passes its transaction
 * to the listener when tapped.
 */
package co.valmera.app.ui.tutor.feemanagement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.DateUtils2;
import co.thor.nzuas.R;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;

/**
 * The rows of a fee report (upcoming, unpaid or paid instalments): the student, the instalment,
 * its amount and date; the row's action (a reminder, where the report has one) goes to the listener.
 */
public class FeeTransactionsAdapter extends RecyclerView.Adapter<FeeTransactionsAdapter.Holder> {

    public interface Listener {
        void onTransactionAction(FeeTransaction transaction);
    }

    private final List<FeeTransaction> transactions = new ArrayList<>();
    private final int actionText;
    private final Listener listener;

    /** actionText 0: rows without an action. */
    public FeeTransactionsAdapter(int actionText, Listener listener) {
        this.actionText = actionText;
        this.listener = listener;
    }

    public void clear() {
        transactions.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<FeeTransaction> page) {
        // The rows already held mark where the page starts: with 20 held and 10 added, positions
        // 20 to 29 are reported as inserted.
        int start = transactions.size();
        transactions.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fee_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FeeTransaction transaction = transactions.get(position);
        holder.name.setText(transaction.getStudent() == null ? "" : transaction.getStudent().getName());
        // A paid instalment (isPaid 1) shows its receipt date and any other value shows its due
        // date; either is converted from the date_format_Z_gmt pattern to "dd MMM yyyy".
        String paid = transaction.getIsPaid() == 1 ? transaction.getReceiptDate() : transaction.getDueDate();
        holder.detail.setText(holder.itemView.getContext().getString(R.string.fee_row_detail, transaction.getTransactionName(),
                transaction.getInstalmentNumber(), DateUtils2.formatDate(paid,
                        holder.itemView.getContext().getString(R.string.date_format_Z_gmt), "dd MMM yyyy")));
        // The amount is worked out from the discounted amount, the tax type and the tax value,
        // then printed with two decimals; Locale.ENGLISH keeps the decimal point a dot on every
        // device.
        holder.amount.setText(holder.itemView.getContext().getString(R.string.rupee_symbol)
                + String.format(Locale.ENGLISH, "%.2f", DateUtils2.calculateAmount(transaction.getDiscountedAmount(),
                transaction.getTaxType(), transaction.getTaxValue())));
        // Set on every bind because holders are reused between rows.
        holder.action.setVisibility(actionText == 0 ? View.GONE : View.VISIBLE);
        if (actionText != 0) {
            holder.action.setText(actionText);
            // The click captures this row's transaction and replaces any listener left from an
            // earlier bind.
            holder.action.setOnClickListener(v -> listener.onTransactionAction(transaction));
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView detail;
        final TextView amount;
        final TextView action;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            detail = itemView.findViewById(R.id.tv_detail);
            amount = itemView.findViewById(R.id.tv_amount);
            action = itemView.findViewById(R.id.tv_action);
        }
    }
}
