/*
 * Feeds a four-row list: row 0 is the payment summary, and rows 1 to 3 are the due, upcoming and
 * paid instalment sections. updateData copies the three lists into the adapter's own lists and
 * redraws every row. onBindViewHolder then hands each section holder its list by position.
 * Listeners set beforehand are passed into each instalment holder as it is created.
 */
package app.di.payments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.payments.studentpayments.StudentSummary
import co.valmera.app.data.model.payments.transactions.FeeTransaction
import co.thor.nzuas.R

class PaymentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var summary: StudentSummary? = null

    private var actionListener: OnInstalmentClickListener? = null

    /**
     * These list objects last as long as the adapter. updateData refills them in place, so a
     * holder or listener that holds one sees its contents change.
     */
    private var dueInstalments: ArrayList<FeeTransaction> = ArrayList(0)
    private var upcomingInstalments: ArrayList<FeeTransaction>  = ArrayList(0)
    private var paidInstalments: ArrayList<FeeTransaction>  = ArrayList(0)

    private var reminderListener: OnInstalmentActionListener? = null

    fun setInstalmentListener(listener: OnInstalmentClickListener?) { this.actionListener = listener }

    fun setReminderListener(listener: OnInstalmentActionListener?) { this.reminderListener = listener }

    fun updateData(
        summary: StudentSummary?,
        dueInstalments: ArrayList<FeeTransaction>,
        upcomingInstalments: ArrayList<FeeTransaction>,
        paidInstalments: ArrayList<FeeTransaction>
    ) {
        this.summary = summary
        this.dueInstalments.clear()
        this.dueInstalments.addAll(dueInstalments)

        this.upcomingInstalments.clear()
        this.upcomingInstalments.addAll(upcomingInstalments)

        this.paidInstalments.clear()
        this.paidInstalments.addAll(paidInstalments)
        // Redraws all four rows at once.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View

        if (viewType == VIEW_TYPE_SUMMARY) {
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_payment_summary_item, parent, false)
            return PaymentSummaryViewHolder(itemView)
        } else {
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_payment_instalment_item, parent, false)
            // The listeners are read here, once per holder. A setter called after holders exist
            // reaches only holders created later.
            return InstalmentViewHolder(itemView,actionListener,reminderListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 0 for row 0, which matches VIEW_TYPE_SUMMARY, and 1 for every other row.
        return if (position == 0) 0 else 1
    }

    override fun getItemCount(): Int {
        // Fixed at four even when every list is empty. An empty section shows its own empty row
        // instead.
        return 4
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (position == 0) {
            // The type checks guard against a holder of the other kind, and a mismatch leaves the
            // row unbound.
            if (holder is PaymentSummaryViewHolder) {
                holder.bindSummary(summary)
            }
        } else if (holder is InstalmentViewHolder) {
            when (position) {
                1 -> holder.bind(dueInstalments)
                2 -> holder.bind(upcomingInstalments)
                3 -> holder.bind(paidInstalments)
            }
        }
    }

    interface OnInstalmentClickListener {
        fun onInstalmentClick(instalment: FeeTransaction)
    }

    interface OnInstalmentActionListener {
        fun onInstalmentAction(
            categoryId: Int,
            categoryName: String,
            instalments: ArrayList<FeeTransaction>
        )
    }

    companion object {
        private const val VIEW_TYPE_SUMMARY = 0
    }
}
