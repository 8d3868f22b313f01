/*
 * Each bind reads the payload as a titled list of StaggeredTextItemModel, then sets a new
 * horizontal LinearLayoutManager and a new StaggeredTextAdapter over those items on rv_cards,
 * handing the title over through setTitle.
 */
package app.wellenia.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wellenia.CardViewHolder
import app.wellenia.adapter.StaggeredTextAdapter
import co.thor.nzuas.R
import co.valmera.app.data.model.wellenia.StaggeredText.StaggeredTextItemModel
import co.valmera.app.data.model.wellenia.cards.CardListModel
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

/** A STAGGERED_TEXT card: its items in a row (StaggeredTextAdapter). */
class StaggeredCardsViewHolder(itemView: View, viewType: Int, private val context: Context, cards: ArrayList<WelleNiaModel>) : CardViewHolder(itemView) {
    /**
     * Found once per holder; the layout must include rv_cards, or this non-null property fails at
     * construction.
     */
    private val list: RecyclerView = itemView.findViewById(R.id.rv_cards)

    override fun bind(model: WelleNiaModel) {
        // Only the list class is checked at runtime, not the item type; another payload yields
        // null, so the adapter is built with null items and a null title.
        @Suppress("UNCHECKED_CAST")
        val data = model.data?.data as? CardListModel<StaggeredTextItemModel>
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = StaggeredTextAdapter(context, data?.cards).apply { setTitle(data?.title) }
    }
}
