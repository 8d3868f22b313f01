/*
 * Assignment list with a header row at position 0 that holds the count and the filter button.
 * setAssignments replaces the list, records whether it is a filtered result and rebinds
 * everything. Row clicks and the header's filter click go to an optional listener.
 */
package app.di.profile.session

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.thor.nzuas.R
import co.valmera.app.data.model.studentprofile.Assignment.AssignmentModel

/** A profile's assignments: a header with their count and the filter button, then one row each (AssignmentViewHolder), which opens it. */
class AssignmentAdapter(private val listener: AssignmentItemListener?) : RecyclerView.Adapter<AssignmentViewHolder>() {

    interface AssignmentItemListener {
        fun onFilterClicked()

        fun onAssignmentClicked(assignment: AssignmentModel)
    }

    private val assignments = ArrayList<AssignmentModel>()
    private var isFilter = false

    fun setAssignments(items: ArrayList<AssignmentModel>, filtered: Boolean) {
        assignments.clear()
        assignments.addAll(items)
        isFilter = filtered
        notifyDataSetChanged()
    }

    /**
     * The view type is the layout id itself, so onCreateViewHolder can inflate viewType directly.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) R.layout.item_assignment_header else R.layout.item_assignment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignmentViewHolder =
        AssignmentViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: AssignmentViewHolder, position: Int) {
        if (position == 0) {
            holder.bindFilterHeader({ listener?.onFilterClicked() }, assignments.size, isFilter)
        } else {
            // Rows sit one past their list index because of the header; for example, position 3
            // shows assignments[2].
            holder.bindAssignment(assignments[position - 1], listener)
            holder.itemView.setOnClickListener { listener?.onAssignmentClicked(assignments[position - 1]) }
        }
    }

    /**
     * One extra item for the header, so the header shows even when the list is empty.
     */
    override fun getItemCount(): Int = assignments.size + 1
}
