/*
 * Shows one instalment section of the payments list: a numbered header, up to two instalment rows
 * and a "view more" link. The adapter position picks the section title, the status shown on each
 * row and the analytics action, so positions 1, 2 and 3 stand for due, upcoming and paid. bind
 * rebuilds the rows inside the container on every call, and bindInstalmentView fills each row.
 * Taps go out through the two listeners the adapter passed in.
 */
package app.di.payments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.util.StringUtils
import app.util.ViewUtils
import co.valmera.app.data.model.payments.transactions.FeeTransaction
import co.thor.nzuas.R

/**
 * Both listeners are fixed when the holder is made, and either may be null, in which case the
 * matching tap does nothing.
 */
class InstalmentViewHolder(itemView:View, private val actionListener: PaymentsAdapter.OnInstalmentClickListener?, private val reminderListener: PaymentsAdapter.OnInstalmentActionListener?) : RecyclerView.ViewHolder(itemView){
    val order: TextView = itemView.findViewById(R.id.order)
    val sectionName: TextView = itemView.findViewById(R.id.sectionName)
    val instalmentContainer: LinearLayout = itemView.findViewById(R.id.llInstalmentContainer)
    val viewMore: TextView = itemView.findViewById(R.id.tvViewMore)

    fun bind(instalments: ArrayList<FeeTransaction>) {
        // The number is 1-based: position 1 shows "2", because position 0 is the summary row.
        order.text = (adapterPosition + 1).toString()

        // Any other position leaves the title as it was last set.
        when (adapterPosition) {
            1 -> sectionName.text = "Due Instalments"
            2 -> sectionName.text = "Upcoming Instalments"
            3 -> sectionName.text = "Paid Instalments"
        }

        // adapterPosition is read when the tap happens, not when the row is bound, and the
        // listener receives the whole list, not only the two rows shown.
        viewMore.setOnClickListener {
            logAction(itemView.context, when (adapterPosition) {
                1 -> "Profile_Payment_UnpaidView"
                2 -> "Profile_Payment_UpcomingView"
                else -> "Profile_Payment_PaidView"
            })
            reminderListener?.onInstalmentAction(adapterPosition, sectionName.text.toString(), instalments)
        }

        // Clean up and reinitialize instalment items
        if (instalmentContainer.childCount > 0) {
            // A recycled holder still has the rows from its last bind, so they are cleared before
            // the new ones are added.
            instalmentContainer.removeAllViews()
        }

        // No instalments
        if (instalments.size == 0) {
            val emptyView = LayoutInflater.from(itemView.context).inflate(R.layout.layout_user_profile_no_installment_item, null)
            instalmentContainer.addView(emptyView)
        }

        // First instalment
        if (instalments.size > 0) {
            val firstView = LayoutInflater.from(itemView.context).inflate(R.layout.layout_user_profile_installment_item, null)
            // The position is passed as the status type, so the row's label, tint and date follow
            // the section it sits in.
            bindInstalmentView(firstView, instalments[0], adapterPosition)
            firstView.setOnClickListener {
                actionListener?.onInstalmentClick(instalments[0])
            }
            instalmentContainer.addView(firstView)
        }

        // Second instalment
        if (instalments.size > 1) {
            val secondView = LayoutInflater.from(itemView.context).inflate(R.layout.layout_user_profile_installment_item, null)
            bindInstalmentView(secondView, instalments[1], adapterPosition)
            secondView.setOnClickListener {
                // Each click lambda captures the list and a fixed index, so this row always
                // reports instalments[1].
                actionListener?.onInstalmentClick(instalments[1])
            }
            instalmentContainer.addView(secondView)
        }

        // Toggle visibility of "View More" button based on the number of instalments
        if (instalments.size > 2) {
            // With 5 instalments, two rows appear and the link shows. With 2 or fewer it is
            // INVISIBLE, which keeps its space in the layout.
            viewMore.visibility = View.VISIBLE
        } else {
            viewMore.visibility = View.INVISIBLE
        }
    }

    /**
     * Reformats a date string from the pattern in the date_format_Z_gmt resource into "dd MMM
     * yyyy" through StringUtils.
     */
    private fun formatDate(context: Context, date: String): String {
        return StringUtils.formatDateTime(
            date,
            context.getString(R.string.date_format_Z_gmt),
            "dd MMM yyyy",
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindInstalmentView(view: View, instalment: FeeTransaction, statusType: Int) {
        val installmentTitle = view.findViewById<TextView>(R.id.tv_installment_name)
        val amount: TextView = view.findViewById(R.id.tv_amount)
        val dateLabel: TextView = view.findViewById(R.id.tv_date_label)
        val amountDate: TextView = view.findViewById(R.id.tv_amount_date)
        val status: TextView = view.findViewById(R.id.tv_instalment_status)

        installmentTitle.text = instalment.transactionName
        // The text is the rupee symbol, one space, and then discountedAmount.toString().
        amount.text = itemView.context.getString(R.string.rupee_symbol) + " " + instalment.discountedAmount.toString()

        // Paid rows show the receipt date and the other two show the due date. Each status gets
        // its own tint. A status outside 1 to 3 leaves the label, status and date as the inflated
        // layout has them.
        when (statusType) {
            1 -> { // Unpaid (due)
                dateLabel.text = "Due Date"
                status.text = "UNPAID"
                ViewUtils.setDrawableTint(status.background, Color.parseColor("#FF4058"))
                amountDate.text = formatDate(itemView.context,instalment.dueDate)
            }
            2 -> { // Upcoming
                dateLabel.text = "Due Date"
                status.text = "UPCOMING"
                ViewUtils.setDrawableTint(status.background, Color.parseColor("#F5A623"))
                amountDate.text = formatDate(itemView.context,instalment.dueDate)
            }
            3 -> { // Paid
                dateLabel.text = "Receipt Date"
                status.text = "PAID"
                ViewUtils.setDrawableTint(status.background, Color.parseColor("#34C176"))
                amountDate.text = formatDate(itemView.context,instalment.receiptDate)
            }
        }
    }

    private fun logAction(context: Context, action: String) {
        val eventData: HashMap<String, Any> = HashMap()
        // The event map holds this one entry under ACTION.
        eventData["ACTION"] = action
        Analytics.track(context, eventData, -1)
    }
}
