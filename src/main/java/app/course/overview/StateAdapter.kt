/*
 * Shows states as single-choice radio rows, reports a chosen state to a StateSelectListener and
 * filters the rows by text. states is the list currently displayed, and searchStates is the full
 * list the filter searches; publishing filter results replaces states. The selection is held both
 * as selectedPosition and as selectedState. Once a position has been set and the key is non-empty,
 * a row's check depends on selectedState's key. This keeps the check on the same state after
 * filtering moves its index.
 */
package app.course.overview

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils2
import co.valmera.app.data.model.videostore.overview.GetOverviewModel
import co.thor.nzuas.R

class StateAdapter(private var states: ArrayList<GetOverviewModel.States>, private var searchStates: ArrayList<GetOverviewModel.States>,
                   private var selectedState: GetOverviewModel.States, private var listener: StateSelectListener
                   ): RecyclerView.Adapter<RecyclerView.ViewHolder>(),Filterable {
    companion object {
    }

    /**
     * -1 means no position has been set yet. In that case the index comparison checks no row,
     * because no position equals -1.
     */
    private var selectedPosition = -1


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType returns 1 for every row, so any other type throws
        // IllegalArgumentException.
        when (holder.itemViewType) {
            1 -> bindStateItem(holder, position)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> StateViewHolder (LayoutInflater.from(parent.context).inflate(R.layout.item_radio, parent, false)
            )
            else -> throw IllegalArgumentException()
        }
    }


    @SuppressLint("SetTextI18n")
    fun bindStateItem(holder: RecyclerView.ViewHolder?, position: Int) {
        val stateViewHolder = holder as StateViewHolder
        val stModel = states[position]

        // A row with an empty name has its row layout hidden and receives no text.
        when {
            !TextUtils.isEmpty(stModel.name) -> {
                stateViewHolder.nameView.text = stModel.name
            }
            else -> stateViewHolder.rowLayout.visibility = View.GONE
        }


        // After a tap, a row is checked only when it matches selectedState's key.
        if (selectedPosition != -1 && !TextUtils.isEmpty(selectedState.key)){
            // For example, if selectedState has key KA, every row whose key is KA is checked,
            // wherever it sits in the filtered list.
            stateViewHolder.radioButton.isChecked = states[position].key == selectedState.key
        }else{
            // Falls back to matching by index when no position has been set yet or selectedState's
            // key is empty.
            stateViewHolder.radioButton.isChecked =  selectedPosition == position
        }


        // A tap anywhere on the row is forwarded to the radio button's click, so both taps run the
        // same selection code.
        stateViewHolder.rowLayout.setOnClickListener(RadioClickListener(holder))
        stateViewHolder.radioButton.setOnClickListener {
            // The position, selectedState and listener are all updated before notifyDataSetChanged
            // redraws every row, so each rebind compares against the new key.
            setSelectedPosition(position)
            selectedState = states[position]
            listener.onStateSelected(states[position])
            notifyDataSetChanged()
        }


    }
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun getItemCount(): Int {
        return states.size
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    class RadioClickListener internal constructor(private val holder: RecyclerView.ViewHolder) :
        View.OnClickListener {
        override fun onClick(view: View) {
            val stateViewHolder: StateViewHolder = holder as StateViewHolder
             stateViewHolder.radioButton.performClick()
        }
    }

    inner class StateViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_option_select)
        val radioButton: RadioButton = itemView.findViewById(R.id.rb_option_select)
        val rowLayout: LinearLayout = itemView.findViewById(R.id.ll_option_select)
    }


    /**
     * performFiltering runs on a worker thread and only builds a new list; publishResults runs on
     * the main thread and applies it. A null query leaves values null, so the current list stays.
     */
    override fun getFilter(): Filter {
       return object :Filter() {
           override fun performFiltering(sequence: CharSequence?): FilterResults {
               val filterResults = FilterResults()
               val tempList = ArrayList<GetOverviewModel.States>()
               if (sequence != null) {
                   if (searchStates.size > 0) {
                       for (filterFrom in searchStates) {
                               // Each entry in searchStates whose name DateUtils2.containsText
                               // accepts for the query is kept. An empty searchStates gives an
                               // empty result, which empties the display.
                               if (DateUtils2.containsText(filterFrom.name, sequence.toString() )) {
                                   tempList.add(filterFrom)
                               }
                       }

                   }

                   filterResults.values = tempList
               }
               return filterResults
           }

           override fun publishResults(constraint: CharSequence, values: FilterResults) {
               if(values.values != null) {
                   // Replaces the states reference, so later binds and taps index into the
                   // filtered list. searchStates stays the full list for the next query.
                   states = values.values as ArrayList<GetOverviewModel.States>
                   notifyDataSetChanged()
               }
           }
       }
    }

    interface StateSelectListener {
        fun onStateSelected(state: GetOverviewModel.States)
    }


}
