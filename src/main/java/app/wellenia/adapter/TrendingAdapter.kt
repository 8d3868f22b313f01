/*
 * Binds each CarouselFeaturedCardContentModel to an item_trending row. Each row has a title, a
 * star image, a thumbnail and an optional coloured label with a tinted triangle. A click sends an
 * analytics event tagged with getSourceTag() and then opens the item's deeplink. Unlike the other
 * carousels, a null item skips binding entirely.
 */
package app.wellenia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.CleverTapEvents
import app.util.AppConstants
import app.util.DeeplinkRouter
import app.util.ViewUtils
import co.valmera.app.data.model.wellenia.CarouselFeaturedCardContentModel
import co.thor.nzuas.R

class TrendingAdapter(private val context: Context, private val items: ArrayList<CarouselFeaturedCardContentModel>?) :
        RecyclerView.Adapter<TrendingAdapter.TrendingViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Null until setSourceTag is called. getSourceTag supplies CAROUSEL_CARDS_WITH_TEXT_3 for null
     * or empty.
     */
    private var sourceTag: String? = null

    inner class TrendingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These views are declared without initialisers and assigned once in init below.
         */
        var starIcon: ImageView
        var thumbnail: ImageView
        var triangleIcon: ImageView
        var labelText: TextView
        var labelLayout: LinearLayout
        var titleView: TextView

        init {
            titleView = itemView.findViewById<View>(R.id.tv_heading) as TextView
            labelLayout = itemView.findViewById<View>(R.id.ll2) as LinearLayout
            labelText = itemView.findViewById<View>(R.id.tv_label_text) as TextView
            starIcon = itemView.findViewById<View>(R.id.img_star_icon) as ImageView
            thumbnail = itemView.findViewById<View>(R.id.img_thumbnail) as ImageView
            triangleIcon = itemView.findViewById<View>(R.id.iv_left_label_triangle) as ImageView
            itemView.setOnClickListener {
                // The event reports position, while the item is read at adapterPosition. The
                // deeplink is opened only when it is non-null.
                CleverTapEvents.trackDynamicCard(context, position, getSourceTag(), null, items?.get(adapterPosition)?.deeplink)
                items?.get(adapterPosition)?.deeplink?.let {
                    // Calls the two-argument form of openDeeplink.
                    DeeplinkRouter.openDeeplink(context, it)
                }
            }
        }
    }

    fun setSourceTag(sourceTag: String?) {
        this.sourceTag = sourceTag
    }

    fun getSourceTag(): String {
        // For example, setSourceTag(null) and setSourceTag("") both yield
        // "CAROUSEL_CARDS_WITH_TEXT_3".
        return if (sourceTag.isNullOrEmpty()) AppConstants.DynamicCardType.CAROUSEL_CARDS_WITH_TEXT_3.name else sourceTag!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingViewHolder {
        val view = inflater.inflate(R.layout.item_trending, parent, false)
        return TrendingViewHolder(view)
    }

    override fun onBindViewHolder(holder: TrendingViewHolder, position: Int) {
        val data: CarouselFeaturedCardContentModel? = items?.get(position)
        // A null item leaves the holder exactly as a previous bind left it.
        if (data != null) {
            holder.titleView.text = data.footer?.heading
            // The star is loaded even when starUrl is null, with no visibility toggle.
            ViewUtils.loadImageUil(holder.starIcon, data.starUrl)
            ViewUtils.loadImageWithResourceFallback(holder.thumbnail, data.url, R.drawable.course_placeholder)
            if (data.tag != null) {
                val tag = data.tag
                // Requires a non-empty heading, so an empty string hides the label, unlike
                // FeaturedCoursesAdapter.
                if (!tag?.heading.isNullOrEmpty()) {
                    holder.labelLayout.visibility = View.VISIBLE
                    holder.labelText.setText(tag!!.heading)
                    ViewUtils.setTextColorSafe(holder.labelText, tag.color, "#FFFFFF")
                    ViewUtils.setBackgroundColorSafe(holder.labelText, tag.bgColor, "#FF5454")
                    // The triangle is tinted from bgTriangleColor rather than given a background.
                    ViewUtils.setImageTintSafe(holder.triangleIcon, tag.bgTriangleColor, "#FF5454")
                    return
                }
            }
            holder.labelLayout.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
