/*
 * Each bind reads the payload as a CourseListingCardModel and builds a new CourseListingAdapter
 * over its cards in a new horizontal row; the adapter also gets the whole model through setCard
 * and its title through setScreenName.
 */
package app.wellenia.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wellenia.CardViewHolder
import app.wellenia.adapter.CourseListingAdapter
import co.thor.nzuas.R
import co.valmera.app.data.model.wellenia.CourseListingCard.CourseListingCardModel
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

/** A COURSE_LISTING_FILTER_SORT_1 card: its items in a row (CourseListingAdapter). */
class FeaturedCarouselViewHolder(itemView: View, viewType: Int, private val context: Context) : CardViewHolder(itemView) {
    /**
     * Looked up once per holder; the layout must contain rv_cards, else this non-null property
     * fails at construction.
     */
    private val list: RecyclerView = itemView.findViewById(R.id.rv_cards)

    override fun bind(model: WelleNiaModel) {
        // A missing or differently typed payload gives null, so the adapter is built with null
        // cards, a null card model and a null screen name.
        val data = model.data?.data as? CourseListingCardModel
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = CourseListingAdapter(context, data?.cards).apply { setCard(data); setScreenName(data?.title) }
    }
}
