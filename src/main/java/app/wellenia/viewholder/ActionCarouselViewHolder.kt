/*
 * Rebuilds the card's row on every bind: the rv_cards list gets a new horizontal, non-reversed
 * LinearLayoutManager and a new ActionCarouselAdapter over the card's ActionCarouselModel, so a
 * recycled holder starts fresh.
 */
package app.wellenia.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wellenia.CardViewHolder
import app.wellenia.adapter.ActionCarouselAdapter
import co.thor.nzuas.R
import co.valmera.app.data.model.wellenia.ActionCarousel.ActionCarouselModel
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

/** A ACTION_CAROUSEL card: its items in a row (ActionCarouselAdapter). */
class ActionCarouselViewHolder(itemView: View, viewType: Int, private val context: Context) : CardViewHolder(itemView) {
    /**
     * Found once per holder; the inflated layout must contain rv_cards, or construction fails on
     * this non-null property.
     */
    private val list: RecyclerView = itemView.findViewById(R.id.rv_cards)

    override fun bind(model: WelleNiaModel) {
        val data = model.data?.data as? ActionCarouselModel
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // When the payload is missing or is not an ActionCarouselModel, the adapter is set to null
        // and the row shows nothing.
        list.adapter = data?.let { ActionCarouselAdapter(context, it) }
    }
}
