/*
 * Each bind reads the payload as a titled card list and gives rv_cards a new horizontal
 * LinearLayoutManager and a new TrendingAdapter over the cards, passing the list's title as the
 * adapter's source tag.
 */
package app.wellenia.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wellenia.CardViewHolder
import app.wellenia.adapter.TrendingAdapter
import co.thor.nzuas.R
import co.valmera.app.data.model.wellenia.CarouselFeaturedCardContentModel
import co.valmera.app.data.model.wellenia.cards.CardListModel
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

/** A CAROUSEL_CARDS_WITH_TEXT_3 card: its items in a row (TrendingAdapter). */
class CarouselTextThreeViewHolder(itemView: View, viewType: Int, private val context: Context) : CardViewHolder(itemView) {
    /**
     * Looked up once; the layout must contain rv_cards, since a missing view fails this non-null
     * property at construction.
     */
    private val list: RecyclerView = itemView.findViewById(R.id.rv_cards)

    override fun bind(model: WelleNiaModel) {
        // The cast checks only the CardListModel class; the element type is erased, so items are
        // taken as CarouselFeaturedCardContentModel unchecked. Any other payload gives null, and
        // the adapter is built with null cards and a null tag.
        @Suppress("UNCHECKED_CAST")
        val data = model.data?.data as? CardListModel<CarouselFeaturedCardContentModel>
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = TrendingAdapter(context, data?.cards).apply { setSourceTag(data?.title) }
    }
}
