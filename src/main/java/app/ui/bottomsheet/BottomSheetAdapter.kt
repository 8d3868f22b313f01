/*
 * Shows bottom-sheet entries as text rows, each with its title and, when one is set, a leading
 * icon. A tap on a row is passed to the supplied callback with that row's adapter position.
 */
package app.ui.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.ui.common.bottomSheet.MyBottomSheetDTO
import co.thor.nzuas.R

class BottomSheetAdapter(
    private val items: ArrayList<MyBottomSheetDTO>,
    private val itemClickListener: (Int) -> Unit
) : RecyclerView.Adapter<BottomSheetAdapter.TitleViewHolder>() {



    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BottomSheetAdapter.TitleViewHolder, position: Int) {
        val dto = items[position]
        holder.titleView.text = dto.title
        dto.icon?.let { holder.titleView.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetAdapter.TitleViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bottom_sheet, parent, false)
        return TitleViewHolder(view)
    }

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: AppCompatTextView = itemView.findViewById(R.id.tv_title)
        init {
            // The listener is set once per holder, and adapterPosition is read at click time, so
            // it follows the row's current place. It can be RecyclerView.NO_POSITION (-1) while
            // the row is not bound.
            titleView.setOnClickListener {
                itemClickListener(adapterPosition)
            }
        }
    }

}
