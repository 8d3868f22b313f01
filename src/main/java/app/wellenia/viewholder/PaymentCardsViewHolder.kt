/*
 * Each bind reads the payload as a titled list of ListingWithoutFilterItemModel and gives rv_cards
 * a new horizontal LinearLayoutManager and a new PaymentCarouselAdapter over the items, passing
 * the list's title through setTitle.
 */
package app.wellenia.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wellenia.CardViewHolder
import app.wellenia.adapter.PaymentCarouselAdapter
import co.thor.nzuas.R
import co.valmera.app.data.model.wellenia.ListingWithoutFilter.ListingWithoutFilterItemModel
import co.valmera.app.data.model.wellenia.cards.CardListModel
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

/** A PAYMENT_CAROUSEL_CARDS card: its items in a row (PaymentCarouselAdapter). */
class PaymentCardsViewHolder(itemView: View, viewType: Int, private val context: Context, cards: ArrayList<WelleNiaModel>) : CardViewHolder(itemView) {
    /**
     * Looked up once; the layout must contain rv_cards or construction fails on the non-null
     * property.
     */
    private val list: RecyclerView = itemView.findViewById(R.id.rv_cards)

    override fun bind(model: WelleNiaModel) {
        // Only the CardListModel class is checked; its element type is erased, and any other
        // payload leaves the adapter with null items and a null title.
        @Suppress("UNCHECKED_CAST")
        val data = model.data?.data as? CardListModel<ListingWithoutFilterItemModel>
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = PaymentCarouselAdapter(context, data?.cards).apply { setTitle(data?.title) }
    }
}
