/*
 * The holder's bind is empty, so its view keeps the inflated layout unchanged for every card of
 * this type.
 */
package app.wellenia.viewholder

import android.content.Context
import android.view.View
import app.wellenia.CardViewHolder
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

/** A TEXT_LIST card: the app reads no model of its data, so it binds nothing. */
class TextListViewHolder(itemView: View, viewType: Int, context: Context) : CardViewHolder(itemView) {
    override fun bind(model: WelleNiaModel) {
    }
}
