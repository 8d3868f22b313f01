/*
 * Binds the cards of an action carousel model into a RecyclerView, inflating one card layout per
 * entry and filling it with a colored heading and an icon. The card list is read once from the
 * model when the adapter is built, and a null list gives zero items. Each holder installs its
 * click listener once, when it is created. That listener logs an analytics event with the carousel
 * title, falling back to the ACTION_CAROUSEL enum name when the title is null, along with the
 * card's cta. It then opens the cta's deeplink if one is present.
 */
package app.wellenia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.CleverTapEvents
import app.util.AppConstants
import app.util.DeeplinkRouter
import app.util.ViewUtils
import co.valmera.app.data.model.wellenia.ActionCarousel.ActionCarouselModel
import co.valmera.app.data.model.wellenia.CardResponseModel
import co.thor.nzuas.R

class ActionCarouselAdapter(
    private val mContext: Context,
    private val data: ActionCarouselModel,
) : RecyclerView.Adapter<ActionCarouselAdapter.ActionCarouselViewHolder>() {

    private val inflater = LayoutInflater.from(mContext)
    private val cards: ArrayList<CardResponseModel>? = data.cards

    override fun getItemCount(): Int = cards?.size ?: 0

    override fun onBindViewHolder(holder: ActionCarouselViewHolder, position: Int) {
        // Returns without touching the holder if the list is null.
        val model = cards?.get(position) ?: return

        with(holder) {
            heading.text = model.heading
            // Passes black as the default color argument alongside the card's own color.
            ViewUtils.setTextColorSafe(heading, model.color, "#000000")
            ViewUtils.loadImageWithResourceFallback(icon, model.image, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionCarouselViewHolder {
        val view = inflater.inflate(R.layout.item_major_card, parent, false)
        return ActionCarouselViewHolder(view)
    }

    /**
     * Inner so the click listener can reach mContext, data and cards.
     */
    inner class ActionCarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val heading: TextView = itemView.findViewById(R.id.heading)
        val icon: ImageView = itemView.findViewById(R.id.iv_icon)

        init {
            itemView.setOnClickListener {
                val title = if (data.title != null) data?.title else AppConstants.DynamicCardType.ACTION_CAROUSEL.name
                CleverTapEvents.trackDynamicCard(mContext, position, title,
                    cards?.get(position)?.cta,
                    null)
                // The card is looked up at click time by adapterPosition, and the deeplink opens
                // only when card, cta and deeplink are all non-null; analytics is sent first
                // either way.
                cards?.get(adapterPosition)?.cta?.deeplink?.let {
                    deeplink ->
                    DeeplinkRouter.openDeeplink(mContext, deeplink, null)
                }
            }
        }
    }
}
