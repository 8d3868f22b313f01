/*
 * Backs the filter sheet's list. setItems swaps in a filter list and redraws every row, and each
 * bound row reports taps to the listener: with its filter and position, or, on the placeholder
 * row, as an empty click.
 */
package app.di.genericfilters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.thor.nzuas.R

/**
 * The filter sheet's rows: each filter's name and its selected options; a tap opens the filter's
 * picker, and a sheet with no filters shows one empty row.
 */
class FiltersAdapter(private val listener: OnFilterClickListener) :
    RecyclerView.Adapter<FiltersAdapter.FilterViewHolder>() {

    private var items: ArrayList<FilterModel> = arrayListOf()

    fun setItems(items: ArrayList<FilterModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Example: 0 filters give 1 row (the placeholder), and 3 filters give 3 rows.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) 1 else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_generic_filter, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        if (items.isEmpty()) {
            holder.name.setText(R.string.no_filters)
            // Cleared because a recycled holder may still show an earlier filter's selections.
            holder.selected.text = ""
            holder.itemView.setOnClickListener { listener.onEmptyClick() }
            return
        }
        val model = items[position]
        holder.name.text = model.name
        // Joins the selected names in the map's iteration order, and a null name becomes empty, so
        // Maths and null read "Maths, ".
        holder.selected.text = model.selectedItems.values.joinToString(", ") { it.name ?: "" }
        // The position is read at tap time, not at bind time, so it stays current after rows move.
        holder.itemView.setOnClickListener { listener.onFilterClick(holder.adapterPosition, model) }
    }

    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_filter_name)
        val selected: TextView = itemView.findViewById(R.id.tv_filter_selected)
    }

    interface OnFilterClickListener {
        fun onFilterClick(position: Int, model: FilterModel)
        fun onEmptyClick()
    }
}
