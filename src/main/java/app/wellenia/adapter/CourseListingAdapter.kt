/*
 * Binds a RecyclerView of course cards followed by a single view-all footer: the item count is the
 * list size plus one, and the last position gets the footer view type. Course rows show text,
 * price and images plus optional emblem, tag, like and status sections, each hidden when its data
 * is empty; tapping a row tracks an analytics event and opens the course deeplink. The footer's
 * click reads the card from setCard and the tracked name from getScreenName at tap time, so values
 * set after binding still apply.
 */
package app.wellenia.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.CleverTapEvents
import app.util.AppConstants
import app.util.CommonUtils
import app.util.DeeplinkRouter
import app.util.ViewUtils
import co.valmera.app.data.model.wellenia.CourseListingCard.CourseListingCardModel
import co.valmera.app.data.model.wellenia.CourseListingItemModel
import co.thor.nzuas.R

class CourseListingAdapter(
    private val mContext: Context,
    private val itemModels: ArrayList<CourseListingItemModel>?
): RecyclerView.Adapter<CourseListingAdapter.BaseViewHolder>() {
    /**
     * Read through getScreenName, which substitutes CONTENT_CAROUSEL when this is null or empty;
     * only the footer's tracking uses it.
     */
    private var screenName: String? = null
    /**
     * Source of the footer's view-all deeplink; while it is null, a footer tap still tracks an
     * event but opens nothing.
     */
    private var card: CourseListingCardModel? = null

    /**
     * A null list gives 0, not 1, so no footer is shown either; an empty list gives 1, which is
     * the footer alone.
     */
    override fun getItemCount(): Int {
        // one extra item for the view-all footer
        return if (itemModels != null) itemModels.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // For a list of 3, position 3 is the footer (type 1) and positions 0 to 2 take the
        // superclass default type 0.
        return if (itemModels != null && position == itemModels.size) VIEW_TYPE_FOOTER
        else super.getItemViewType(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val viewHolder: BaseViewHolder
        // Any type other than the footer constant falls through to the course layout.
        if (viewType != VIEW_TYPE_FOOTER) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_course_listing, parent, false)
            viewHolder = CourseViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.course_listing_footer, parent, false)
            viewHolder = FooterViewHolder(view)
        }
        return viewHolder
    }

    fun getScreenName(): String? {
        return if (!screenName.isNullOrEmpty()) screenName else AppConstants.DynamicCardType.CONTENT_CAROUSEL.name
    }

    fun setScreenName(screenName: String?) {
        this.screenName = screenName
    }

    fun getCard(): CourseListingCardModel? {
        return card
    }

    fun setCard(card: CourseListingCardModel?) {
        this.card = card
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is FooterViewHolder) {
            holder.viewAllCard.let {
                // Set to visible on every bind, whether or not the card has a viewAll entry.
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    // position is the bind-time index, which for the footer equals the list size.
                    CleverTapEvents.trackDynamicCard(mContext, position, getScreenName(), null, card?.viewAll?.deeplink)
                    card?.viewAll?.deeplink?.let {
                        DeeplinkRouter.openDeeplink(mContext, it, null)
                    }
                }
            }
        } else if (holder is CourseViewHolder) {
            val itemModel = itemModels?.get(position)
            itemModel?.let {
                // Loaded on each bind but applied to the triangle only when the tag is shown.
                val triangleDrawable = CommonUtils.loadDrawable(R.drawable.bg_left_label_triangle, mContext)
                holder.emblemText.text = itemModel.emblem?.text
                holder.subheading.text = itemModel.subHeading
                holder.likeText.text = itemModel.likeEmblem?.text
                holder.priceText.text = itemModel.priceText
                holder.strikedPriceText.text = itemModel.strikeThroughPriceText
                holder.strikedPriceText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                holder.offPercentText.text = itemModel.percentageText
                holder.leftLabelText.text = itemModel.tag?.heading
                holder.heading.text = itemModel.heading

                // course fade logic
                holder.itemView.alpha = 1.0f
                // The alpha is reset just above because holders are recycled. A faded value of "1"
                // dims the row to 0.7, any other non-empty value keeps 1.0, and null or empty
                // leave the reset value in place.
                itemModel.faded?.let{
                    if (it.isNotEmpty()) {
                        if (it == "1")
                            holder.itemView.alpha = 0.7f
                        else
                            holder.itemView.alpha = 1.0f
                    }
                }

                ViewUtils.loadImageWithResourceFallback(holder.thumbnail, itemModel.imageUrl, R.drawable.course_placeholder)
                ViewUtils.loadImageUil(holder.likeIcon, itemModel.likeEmblem?.icon)
                ViewUtils.loadImageUil(holder.emblemIcon, itemModel.emblem?.icon)
                ViewUtils.loadImageUil(holder.subheadingIcon, itemModel.subHeadingIcon)

                itemModel.emblem?.let {
                    // The emblem section appears only when its text is non-empty, so an emblem
                    // that carries only an icon stays hidden.
                    if (it.text?.isNotEmpty() == true) {
                        holder.emblemLayout.visibility = View.VISIBLE
                        // A missing or malformed color falls back to black, as the Safe helpers do for the tag below.
                        ViewUtils.setTextColorSafe(holder.emblemText, itemModel.emblem!!.color, "#000000")
                    } else {
                        holder.emblemLayout.visibility = View.GONE
                    }
                } ?: run {
                    holder.emblemLayout.visibility = View.GONE
                }

                // The label, its colors and the triangle drawable are applied only when the
                // heading is non-empty; a tag with colors but an empty heading hides the whole
                // label.
                if (itemModel.tag?.heading?.isNotEmpty() == true) {
                    holder.leftLabelLayout.visibility = View.VISIBLE
                    ViewUtils.setDrawableBackgroundColor(triangleDrawable,holder.leftLabelTriangle, itemModel.tag?.bgTriangleColor, "#000000")
                    ViewUtils.setBackgroundColorSafe(holder.leftLabelText, itemModel.tag?.bgColor, "#FF5454")
                    ViewUtils.setTextColorSafe(holder.leftLabelText, itemModel.tag?.color, "#FF5454")
                } else {
                    holder.leftLabelLayout.visibility = View.GONE
                }

                itemModel.likeEmblem?.let {
                    // Unlike the emblem, the like section shows when either the icon or the text
                    // is non-empty.
                    if (it.icon?.isNotEmpty() == true || itemModel.likeEmblem?.text?.isNotEmpty() == true) {
                        holder.likeStatusLayout.visibility = View.VISIBLE
                    } else {
                        holder.likeStatusLayout.visibility = View.GONE
                    }
                } ?: run {
                    holder.likeStatusLayout.visibility = View.GONE
                }

                val drawable = CommonUtils.loadDrawable(R.drawable.shape_rectangle_filled_white_radius_2, mContext)
                // Applied whether or not the emblem layout is visible, with white as the fallback
                // color.
                ViewUtils.setDrawableBackgroundColor(drawable, holder.emblemLayout, itemModel.emblem?.bgColor, "#ffffff")

                // Visibility depends only on priceText; a strike-through price or a discount text
                // alone does not show the price layout.
                if (itemModel.priceText?.isNotEmpty() == true) {
                    holder.priceLayout.visibility = View.VISIBLE
                } else {
                    holder.priceLayout.visibility = View.GONE
                }

                itemModel.status?.let {
                    if (!itemModel.status?.text.isNullOrEmpty()) {
                        holder.statusLayout.visibility = View.VISIBLE
                        holder.statusText.text = itemModel.status?.text

                        // The listener is attached only when the deeplink has a non-empty screen;
                        // otherwise it is cleared, so a recycled holder cannot keep opening the
                        // previous course's status link.
                        if (itemModel.status?.deeplink != null && !itemModel.status?.deeplink?.screen.isNullOrEmpty()) {
                            holder.statusLayout.setOnClickListener {
                                itemModel.status!!.deeplink?.let {
                                    DeeplinkRouter.openDeeplink(mContext, it, null)
                                }
                            }
                        } else {
                            holder.statusLayout.setOnClickListener(null)
                        }
                    } else {
                        holder.statusLayout.visibility = View.GONE
                    }
                } ?: run {
                    holder.statusLayout.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Common supertype that lets onCreateViewHolder return either holder type from one method.
     */
    abstract class BaseViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    inner class CourseViewHolder(itemView: View) :
        BaseViewHolder(itemView) {
        var thumbnail: ImageView
        var likeIcon: ImageView
        var emblemIcon: ImageView
        var subheadingIcon: ImageView
        var status_icon: ImageView
        var emblemText: TextView
        var heading: TextView
        var subheading: TextView
        var likeText: TextView
        var priceText: TextView
        var strikedPriceText: TextView
        var offPercentText: TextView
        var leftLabelText: TextView
        var statusText: TextView
        var leftLabelTriangle: TextView
        var course_title: LinearLayout
        var emblemLayout: LinearLayout
        val statusLayout: LinearLayout
        val priceLayout: LinearLayout
        var leftLabelLayout: LinearLayout
        var likeStatusLayout: LinearLayout
        var subheadingLayout: LinearLayout

        init {
            thumbnail = itemView.findViewById(R.id.img_Thumbnail)
            likeIcon = itemView.findViewById(R.id.img_Like)
            emblemIcon = itemView.findViewById(R.id.img_emblem_icon)
            subheadingIcon = itemView.findViewById(R.id.img_subheading_icon)
            status_icon = itemView.findViewById(R.id.img_status_icon)
            emblemText = itemView.findViewById(R.id.tv_emblem_text)
            heading = itemView.findViewById(R.id.heading)
            subheading = itemView.findViewById(R.id.tv_subheading)
            likeText = itemView.findViewById(R.id.tv_like)
            priceText = itemView.findViewById(R.id.tv_price_text)
            strikedPriceText = itemView.findViewById(R.id.tv_striked_price_text)
            offPercentText = itemView.findViewById(R.id.tv_off_percent_text)
            leftLabelText = itemView.findViewById(R.id.tv_left_label_text)
            statusText = itemView.findViewById(R.id.tv_status_text)
            leftLabelTriangle = itemView.findViewById(R.id.iv_left_label_triangle)
            course_title = itemView.findViewById(R.id.course_title)
            subheadingLayout = itemView.findViewById(R.id.ll_subheading)
            emblemLayout = itemView.findViewById(R.id.ll_emblem)
            statusLayout = itemView.findViewById(R.id.ll_status)
            priceLayout = itemView.findViewById(R.id.price_layout)
            leftLabelLayout = itemView.findViewById(R.id.ll_left_label)
            likeStatusLayout = itemView.findViewById(R.id.ll_like_status)
            // The model is looked up through adapterPosition at tap time, so a click follows
            // whichever course the recycled holder is currently bound to. The tracked name is
            // fixed to COURSE_LISTING_FILTER_SORT_1 rather than taken from getScreenName.
            itemView.setOnClickListener {
                CleverTapEvents.trackDynamicCard(mContext, position, AppConstants.DynamicCardType.COURSE_LISTING_FILTER_SORT_1.name, null, itemModels?.get(adapterPosition)?.deeplink)
                itemModels?.get(adapterPosition)?.also {
                    it.deeplink?.also {
                        DeeplinkRouter.openDeeplink(mContext, it, null)
                    }
                }
            }
        }
    }

    inner class FooterViewHolder(itemView: View) :
        BaseViewHolder(itemView) {
        /**
         * The only view the footer binds: onBindViewHolder makes it visible and gives it the
         * view-all click.
         */
        var viewAllCard: CardView

        init {
            viewAllCard = itemView.findViewById(R.id.viewAll)
        }
    }

    companion object {
        /**
         * Must differ from 0, the type the superclass default returns for course rows.
         */
        private const val VIEW_TYPE_FOOTER = 1
    }
}
