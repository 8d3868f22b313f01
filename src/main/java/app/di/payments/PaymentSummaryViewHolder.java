/*
 * Binds four amount labels of one list row to a StudentSummary. The constructor looks up the four
 * TextViews once, so bindSummary can run again for each reuse of the row without further view
 * lookups. Every amount passes through amount(), which gives all four labels the same currency
 * prefix and two-decimal format before it is placed into that label's string resource.
 */
package app.di.payments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import co.thor.nzuas.R;
import co.valmera.app.data.model.payments.studentpayments.StudentSummary;

/** The payments tab's first row: the student's total, paid, due and upcoming fee amounts. */
public class PaymentSummaryViewHolder extends RecyclerView.ViewHolder {

    private final TextView totalText;
    private final TextView paidText;
    private final TextView dueText;
    private final TextView upcomingText;

    public PaymentSummaryViewHolder(View itemView) {
        super(itemView);
        totalText = itemView.findViewById(R.id.tv_total_amount);
        paidText = itemView.findViewById(R.id.tv_paid_amount);
        dueText = itemView.findViewById(R.id.tv_due_amount);
        upcomingText = itemView.findViewById(R.id.tv_upcoming_amount);
    }

    /** Shows the amounts; with no summary, zeros. */
    public void bindSummary(StudentSummary summary) {
        // Each label is rebuilt on every bind, so a recycled row never keeps amounts from an
        // earlier student; a null summary puts 0 into all four, shown as the symbol followed by
        // "0.00".
        totalText.setText(itemView.getContext().getString(R.string.fee_summary_total, amount(summary == null ? 0 : summary.getTotalAmount())));
        paidText.setText(itemView.getContext().getString(R.string.fee_summary_paid, amount(summary == null ? 0 : summary.getPaidAmount())));
        dueText.setText(itemView.getContext().getString(R.string.fee_summary_due, amount(summary == null ? 0 : summary.getDueAmount())));
        upcomingText.setText(itemView.getContext().getString(R.string.fee_summary_upcoming, amount(summary == null ? 0 : summary.getUpcomingAmount())));
    }

    /**
     * Locale.ENGLISH keeps the decimal point a '.' whatever the device language, and %.2f adds no
     * grouping separators, so 1234.5 becomes the rupee_symbol string followed by "1234.50".
     */
    private String amount(double value) {
        return itemView.getContext().getString(R.string.rupee_symbol) + String.format(Locale.ENGLISH, "%.2f", value);
    }
}
