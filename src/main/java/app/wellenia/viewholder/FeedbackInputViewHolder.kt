/*
 * Bind has no body, so the view shows only what its inflated layout contains, and binding a
 * different model or recycling the holder changes nothing on screen.
 */
package app.wellenia.viewholder

import android.content.Context
import android.view.View
import app.wellenia.CardViewHolder
import app.wellenia.ContentType
import co.valmera.app.data.model.wellenia.Feedback.FeedbackModel
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

/** A FEEDBACK_INPUT card: the app reads no model of its data, so it binds nothing. */
class FeedbackInputViewHolder(itemView: View, viewType: Int, context: Context, welleNiaView: ContentType?, updateFeedbackModel: (Int, FeedbackModel) -> Unit) : CardViewHolder(itemView) {
    override fun bind(model: WelleNiaModel) {
    }
}
