/*
 * An empty bind leaves the inflated layout as it is, so every card routed here shows that same
 * fixed layout and nothing from its model.
 */
package app.wellenia.viewholder

import android.content.Context
import android.view.View
import app.wellenia.CardViewHolder
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

/** A card of a type the app does not know (WelleNiaAdapter's fallback): the app reads no model of its data, so it binds nothing. */
class NoneCardViewHolder(itemView: View, viewType: Int, context: Context) : CardViewHolder(itemView) {
    override fun bind(model: WelleNiaModel) {
    }
}
