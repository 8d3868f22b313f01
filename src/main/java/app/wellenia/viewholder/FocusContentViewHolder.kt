/*
 * The bind body is empty, so each card of this type displays its inflated layout unchanged, on
 * first use and after recycling.
 */
package app.wellenia.viewholder

import android.content.Context
import android.view.View
import app.wellenia.CardViewHolder
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

/** A FOCUS_CONTENT card: the app reads no model of its data, so it binds nothing. */
class FocusContentViewHolder(itemView: View, viewType: Int, context: Context, cards: ArrayList<WelleNiaModel>) : CardViewHolder(itemView) {
    override fun bind(model: WelleNiaModel) {
    }
}
