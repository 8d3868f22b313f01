/*
 * Each bind puts a new ContinueLearningAdapter on the vp_cards pager, over the payload's
 * ContentResponseModel items, with the list's title passed through setCardType; a pager needs no
 * layout manager.
 */
package app.wellenia.viewholder

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.wellenia.CardViewHolder
import app.wellenia.adapter.ContinueLearningAdapter
import co.thor.nzuas.R
import co.valmera.app.data.model.wellenia.ContentResponseModel
import co.valmera.app.data.model.wellenia.cards.CardListModel
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

/** A CONTINUE card: what the user is learning, a page each (ContinueLearningAdapter). */
class ContinueLearningViewHolder(itemView: View, viewType: Int, private val context: Context) : CardViewHolder(itemView) {
    /**
     * Found once; the layout must contain vp_cards, or the non-null property fails at
     * construction.
     */
    private val pager: ViewPager = itemView.findViewById(R.id.vp_cards)

    override fun bind(model: WelleNiaModel) {
        // Only the list class is checked at runtime; another payload gives null, and the adapter
        // gets null items and a null card type.
        @Suppress("UNCHECKED_CAST")
        val data = model.data?.data as? CardListModel<ContentResponseModel>
        pager.adapter = ContinueLearningAdapter(context, data?.cards).apply { setCardType(data?.title) }
    }
}
