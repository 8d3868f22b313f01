/*
 * Binds each CarouselFeaturedCardContentModel to an item_featured_courses row. Each row shows a
 * heading, a price, an optional struck-through old price, a discount text, a thumbnail, an
 * optional star image and an optional coloured corner label. Every optional view is shown or
 * hidden on each bind, so recycled rows never keep another item's state. A click sends an
 * analytics event tagged with resolveSource(sourceTag) and then opens the item's deeplink when one
 * exists.
 */
package app.wellenia.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.CleverTapEvents
import app.util.AppConstants
import app.util.CommonUtils
import app.util.DeeplinkRouter
import app.util.ViewUtils
import co.valmera.app.data.model.wellenia.CarouselFeaturedCardContentModel
import co.thor.nzuas.R

class FeaturedCoursesAdapter(
        private val context: Context,
        private val items: ArrayList<CarouselFeaturedCardContentModel>?
) : RecyclerView.Adapter<FeaturedCoursesAdapter.FeaturedCoursesViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Public and read on every click through resolveSource, so callers can assign it at any time.
     */
    var sourceTag: String? = null

    inner class FeaturedCoursesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagLayout: LinearLayout = itemView.findViewById(R.id.ll_left_label)
        val tagText: TextView = itemView.findViewById(R.id.tv_left_label)
        val tagTriangle: TextView = itemView.findViewById(R.id.iv_left_label_triangle)
        val thumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        val headingView: TextView = itemView.findViewById(R.id.textView4)
        val priceView: TextView = itemView.findViewById(R.id.textView5)
        val strikePriceView: TextView = itemView.findViewById(R.id.tv_striked_price_text)
        val discountView: TextView = itemView.findViewById(R.id.textView7)
        var starIcon: ImageView = itemView.findViewById(R.id.img_star_icon)

        init {
            itemView.setOnClickListener {
                // The event uses the holder's position, but the deeplink is looked up at
                // adapterPosition. Tracking still happens when the deeplink is null.
                CleverTapEvents.trackDynamicCard(context, position, resolveSource(sourceTag), null, items?.get(adapterPosition)?.deeplink)

                items?.get(adapterPosition)?.deeplink?.let { deeplink ->
                    DeeplinkRouter.openDeeplink(context, deeplink, null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedCoursesViewHolder {
        val view = inflater.inflate(R.layout.item_featured_courses, parent, false)
        return FeaturedCoursesViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeaturedCoursesViewHolder, position: Int) {
        val data = items?.get(position)

        holder.headingView.text = data?.footer?.heading
        holder.priceView.text = data?.footer?.priceText

        val strikedPrice = data?.footer?.strikeThroughPriceText
        // Any non-null value, even "", makes the view visible here. The empty check below then
        // decides the final visibility.
        holder.strikePriceView.visibility = strikedPrice?.let { View.VISIBLE } ?: View.GONE
        holder.strikePriceView.text = strikedPrice

        val offText = data?.footer?.percentageText
        // Only null hides the discount. An empty percentageText still leaves the view visible,
        // showing no text.
        holder.discountView.visibility = offText?.let { View.VISIBLE } ?: View.GONE
        holder.discountView.text = offText

        //Applying Strikethrough to strikedPrice text
        if (!strikedPrice.isNullOrEmpty()) {
            holder.strikePriceView.visibility = View.VISIBLE
            holder.strikePriceView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            holder.strikePriceView.visibility = View.GONE
        }

        // The course_placeholder drawable is passed as the fallback when url is missing.
        ViewUtils.loadImageWithResourceFallback(holder.thumbnail, data?.url, R.drawable.course_placeholder)

        val starUrl = data?.starUrl
        // The star is shown and loaded only for a non-empty URL. Otherwise it is hidden, so a
        // recycled row does not keep a previous star.
        if (!starUrl.isNullOrEmpty()) {
            holder.starIcon.visibility = View.VISIBLE
            ViewUtils.loadImageUil(holder.starIcon, starUrl)
        } else {
            holder.starIcon.visibility = View.GONE
        }

        val tag = data?.tag
        // Only a null heading hides the label. An empty heading still shows the label layout with
        // blank text.
        if (tag?.heading != null) {
            // Loads a fresh bg_left_label_triangle drawable and colours it from bgTriangleColor,
            // passing "#FF5454" as the alternative colour.
            ViewUtils.setDrawableBackgroundColor(CommonUtils.loadDrawable(R.drawable.bg_left_label_triangle, context), holder.tagTriangle, tag.bgTriangleColor, "#FF5454")
            holder.tagLayout.visibility = View.VISIBLE
            holder.tagText.text = tag.heading
            ViewUtils.setTextColorSafe(holder.tagText, tag.color, "#ffffff")
            ViewUtils.setBackgroundColorSafe(holder.tagText, tag.bgColor, "#FF5454")
        } else {
            holder.tagLayout.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Returns the enum name when the source is null or empty, so the tracking tag is never blank.
     */
    fun resolveSource(source: String?): String {
        if (source.isNullOrEmpty()) {
            return AppConstants.DynamicCardType.COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG.name
        }
        return source
    }
}
