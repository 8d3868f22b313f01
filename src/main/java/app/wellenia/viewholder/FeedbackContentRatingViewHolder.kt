/*
 * An empty bind means the holder neither reads the model nor changes its view, so each card of
 * this type shows its inflated layout unchanged, on first use and after every recycle.
 */
package app.wellenia.viewholder

import android.content.Context
import android.view.View
import app.wellenia.CardViewHolder
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel
import co.valmera.app.data.model.wellenia.coursefeedback.CourseFeedbackModel

/** A FEEDBACK_CONTENT_RATING card: the app reads no model of its data, so it binds nothing. */
class FeedbackContentRatingViewHolder(itemView: View, viewType: Int, context: Context, cards: ArrayList<WelleNiaModel>, updateCourseFeedbackModel: (Int, CourseFeedbackModel) -> Unit) : CardViewHolder(itemView) {
    override fun bind(model: WelleNiaModel) {
    }
}
