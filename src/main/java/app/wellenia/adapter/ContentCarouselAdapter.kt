/*
 * Binds each CardImageResponse to an item_content_carousel row. It loads the item's image into the
 * thumbnail and shows the icon only when the item's type is exactly "VIDEO". Clicking a row sends
 * an analytics event tagged with getSourceTag() and then opens the item's deeplink, if it has one.
 * The source tag is read when the click happens, so setSourceTag can be called after the adapter
 * is attached.
 */
package app.wellenia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.CleverTapEvents
import app.util.AppConstants
import app.util.DeeplinkRouter
import app.util.ViewUtils
import co.valmera.app.data.model.wellenia.CardImageResponse
import co.thor.nzuas.R

class ContentCarouselAdapter(private val context: Context, private val items: ArrayList<CardImageResponse>?) :
        RecyclerView.Adapter<ContentCarouselAdapter.ContentCarouselViewHolder>() {

    /**
     * Stays null until setSourceTag is called, and getSourceTag substitutes a default for null or
     * empty.
     */
    private var sourceTag: String? = null

    inner class ContentCarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val iconView: ImageView = itemView.findViewById(R.id.iv_icon)
        val thumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)

        init {
            itemView.setOnClickListener {
                // The event reports the holder's position, while the deeplink is read at
                // adapterPosition. The event is sent even when the deeplink is null.
                CleverTapEvents.trackDynamicCard(context, position, getSourceTag(), null, items?.get(adapterPosition)?.deeplink)

                items?.get(adapterPosition)?.deeplink?.let { deeplink ->
                    DeeplinkRouter.openDeeplink(context, deeplink, null)
                }
            }
        }
    }

    fun setSourceTag(sourceTag: String?) {
        this.sourceTag = sourceTag
    }

    fun getSourceTag(): String {
        // Null and empty values both fall back to the enum name, so setSourceTag("") yields
        // "CONTENT_CAROUSEL".
        return if (sourceTag.isNullOrEmpty()) AppConstants.DynamicCardType.CONTENT_CAROUSEL.name else sourceTag!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentCarouselViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_content_carousel, parent, false)
        return ContentCarouselViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContentCarouselViewHolder, position: Int) {
        val data = items?.get(position)
        // Any type other than "VIDEO", including null, hides the icon, which clears it on recycled
        // rows.
        holder.iconView.visibility = if (data?.type == "VIDEO") View.VISIBLE else View.GONE
        ViewUtils.loadImageWithResourceFallback(holder.thumbnail, data?.src, null)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
