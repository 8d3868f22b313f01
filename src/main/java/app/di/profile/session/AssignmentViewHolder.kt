/*
 * Binds a single RecyclerView row in one of two ways: as a header showing an assignment count with
 * a filter button, or as one assignment with its topic, creator and batch, due date and time, and
 * a submitted or pending badge. Each bind method looks up its own views by id, so the holder must
 * be inflated from a layout that holds the ids that method uses.
 */
package app.di.profile.session

import android.annotation.SuppressLint
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.studentprofile.Assignment.AssignmentModel
import app.di.profile.session.AssignmentAdapter.AssignmentItemListener
import app.util.AppConstants
import app.util.DateUtils2
import co.thor.nzuas.R
import android.view.View

class AssignmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * isfilter picks the button's drawables, so the filter icon always sits on the left and a
     * green ellipse is added on the right only when true. A totalCount of 5 gives the text
     * "Assignments(5)".
     */
    fun bindFilterHeader(clickListener: (Unit) -> Unit, totalCount: Int,isfilter : Boolean) {
        val tvAssignmentText: TextView = itemView.findViewById(R.id.tvAssignmentText)
        val ivViewSearch: Button = itemView.findViewById<AppCompatButton>(R.id.bSearch)
        if(isfilter == true)
            // The four drawable arguments are left, top, right, bottom, and 0 means no drawable on
            // that side.
            ivViewSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter_profile,0,R.drawable.bg_ellipse_green,0)
        else
            ivViewSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter_profile,0,0,0)

      tvAssignmentText.text = "Assignments(${totalCount})"


        // setOnClickListener replaces any earlier listener, so a recycled header only calls the
        // latest lambda.
        ivViewSearch.setOnClickListener {
            clickListener(Unit)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindAssignment(assignment: AssignmentModel, listener: AssignmentItemListener?) {
        val tvAssignmentName: TextView = itemView.findViewById(R.id.tvAssignmentName)
        val tvCreatorName: TextView = itemView.findViewById(R.id.tvCreatorName)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val tvSubmitted: TextView = itemView.findViewById(R.id.tvSubmitted)
        val tvPending: TextView = itemView.findViewById(R.id.tvPending)

        tvAssignmentName.text = assignment.topic
        // A null assignedBy makes the string template print the text "null" in place of the name.
        tvCreatorName.text = "Created by ${assignment.assignedBy?.name} \u2022 ${assignment.batchName}"
        tvDate.text = DateUtils2.format(assignment.submissionDate, "MMM dd, yyyy")
        tvTime.text = DateUtils2.format(assignment.submissionDate, "hh:mm aa")
        val mString=assignment.isCompleted

        // Only an exact match with the YES value shows the submitted badge, and any other value,
        // null included, shows pending. Both branches set both views so that a recycled row never
        // keeps the previous item's badge.
        if (assignment.isCompleted == AppConstants.YesNoFlag.YES.value) {
            tvSubmitted.visibility = View.VISIBLE
            tvPending.visibility = View.GONE
        } else {
            tvSubmitted.visibility = View.GONE
            tvPending.visibility = View.VISIBLE
        }


    }

}
