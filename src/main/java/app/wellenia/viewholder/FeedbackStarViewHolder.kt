/*
 * Binding changes nothing: the holder keeps its inflated layout as is, so every card of this type
 * looks identical regardless of the model handed to bind.
 */
package app.wellenia.viewholder

import android.content.Context
import android.view.View
import app.wellenia.CardViewHolder
import co.valmera.app.data.model.wellenia.Feedback.FeedbackModel
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

/** A FEEDBACK_STAR card: the app reads no model of its data, so it binds nothing. */
class FeedbackStarViewHolder(itemView: View, viewType: Int, context: Context, updateFeedbackModel: (Int, FeedbackModel) -> Unit, cards: ArrayList<WelleNiaModel>) : CardViewHolder(itemView) {
    override fun bind(model: WelleNiaModel) {
    }
}
