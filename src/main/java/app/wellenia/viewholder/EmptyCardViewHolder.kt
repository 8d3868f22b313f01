/*
 * Binding is a no-op, so the view keeps its inflated content for every card of this type and each
 * time the holder is reused.
 */
package app.wellenia.viewholder

import android.content.Context
import android.view.View
import app.wellenia.CardViewHolder
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

/** A EMPTY_RESOURCE card: the app reads no model of its data, so it binds nothing. */
class EmptyCardViewHolder(itemView: View, viewType: Int, context: Context) : CardViewHolder(itemView) {
    override fun bind(model: WelleNiaModel) {
    }
}
