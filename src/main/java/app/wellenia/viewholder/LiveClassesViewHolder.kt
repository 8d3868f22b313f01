/*
 * Bind is empty: every card of this type shows the inflated layout unchanged, however often the
 * holder is recycled.
 */
package app.wellenia.viewholder

import android.content.Context
import android.view.View
import app.wellenia.CardViewHolder
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

/** A LIVE card: the app reads no model of its data, so it binds nothing. */
class LiveClassesViewHolder(itemView: View, viewType: Int, context: Context) : CardViewHolder(itemView) {
    override fun bind(model: WelleNiaModel) {
    }
}
