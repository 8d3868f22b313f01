/*
 * Shows staggered text items as RecyclerView cells, each a heading in the item's color with black
 * as the default. Clicking a cell logs an analytics event under the STAGGERED_TEXT enum name with
 * the item's deeplink, then opens that deeplink if present. A null item list gives zero items.
 */
package app.wellenia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.CleverTapEvents
import app.util.AppConstants
import app.util.DeeplinkRouter
import app.util.ViewUtils
import co.valmera.app.data.model.wellenia.StaggeredText.StaggeredTextItemModel
import co.thor.nzuas.R

class StaggeredTextAdapter(
    private val mContext: Context,
    private val items: ArrayList<StaggeredTextItemModel>?
) :
    RecyclerView.Adapter<StaggeredTextAdapter.StaggeredTextViewHolder>() {

    private val inflater = LayoutInflater.from(mContext)

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: StaggeredTextViewHolder, position: Int) {
        // A null list makes the bind return with the holder unchanged.
        val item = items?.get(position) ?: return

        with(holder) {
            heading.text = item.heading
            ViewUtils.setTextColorSafe(heading, item.color, "#000000")
        }
    }

    /**
     * Accepts a title and discards it, so analytics always uses the STAGGERED_TEXT enum name.
     */
    fun setTitle(title: String?) {
        // The title is not used by this adapter
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaggeredTextViewHolder {
        val view = inflater.inflate(R.layout.staggered_item, parent, false)
        return StaggeredTextViewHolder(view)
    }

    inner class StaggeredTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val heading: TextView = itemView.findViewById(R.id.heading)

        init {
            itemView.setOnClickListener {
                val title = AppConstants.DynamicCardType.STAGGERED_TEXT.name
                // Always passes -1 as the position and null as the cta; the item is found by
                // adapterPosition when the click happens.
                CleverTapEvents.trackDynamicCard(mContext, -1, title,
                    null,
                    items?.get(adapterPosition)?.deeplink
                )
                // The deeplink is opened only after the analytics call, and only when it is
                // non-null.
                items?.get(adapterPosition)?.deeplink?.let {
                    DeeplinkRouter.openDeeplink(mContext, it)
                }
            }
        }
    }

}
