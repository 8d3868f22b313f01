/*
 * Lists batches with a circle that marks each one as selected or not, so several batches can be
 * picked. Selection lives in each BatchList's own flag. Toggling a circle or calling
 * setAllSelected therefore changes the shared items, and getBatches hands the same list back for
 * the caller to read.
 */
package app.batch.select

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.valmera.app.data.model.batch.list.BatchList
import co.thor.nzuas.R

import app.util.CommonUtils

class BatchSelectAdapter(private val context: Context, private val batches: ArrayList<BatchList>) : RecyclerView.Adapter<BatchSelectAdapter.BatchViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    inner class BatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.tv_name)
        val selectedLayout: RelativeLayout = itemView.findViewById(R.id.rl_selected)

        init {
            itemView.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        val view = inflater.inflate(R.layout.item_select_single, parent, false)
        return BatchViewHolder(view)
    }

    override fun getItemCount(): Int {
        return batches.size
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        val item = batches[position]

        holder.nameText.text = item.name

        if (item.isSelected) {
            holder.selectedLayout.setBackgroundDrawable(CommonUtils.loadDrawable(R.drawable.shape_circle_filled_green, context))
        } else {
            holder.selectedLayout.setBackgroundDrawable(CommonUtils.loadDrawable(R.drawable.shape_circle_filled_white_gray_outline, context))
        }

        // The listener is set on every bind and captures this row's item, so a recycled holder
        // toggles the item it was last bound to.
        holder.selectedLayout.setOnClickListener {
            item.setIsSelected(!item.isSelected)
            // Rebinding all rows repaints the circle from the flag that was just flipped.
            notifyDataSetChanged()
        }
    }

    /**
     * For example, setAllSelected(false) clears every mark at once, and the flags change in the
     * caller's list too.
     */
    fun setAllSelected(isSelected: Boolean) {
        batches.forEach { it.setIsSelected(isSelected) }
        notifyDataSetChanged()
    }

    fun getBatches(): ArrayList<BatchList> {
        return batches
    }
}
