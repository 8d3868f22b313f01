/*
 * Renders payment listing items as RecyclerView cards, each showing a heading, a subheading, two
 * footer heading pairs and up to two colored emblems. A title can be supplied through setTitle
 * after construction. getTitle returns that title, or the PAYMENT_CAROUSEL_CARDS enum name when it
 * is null or empty. The click listener, installed once per holder, reads getTitle at click time
 * for the analytics event and then opens the clicked item's deeplink. A null item list gives zero
 * items.
 */
package app.wellenia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.CleverTapEvents
import app.util.AppConstants
import app.util.CommonUtils
import app.util.DeeplinkRouter
import app.util.ViewUtils
import co.valmera.app.data.model.wellenia.ListingWithoutFilter.ListingWithoutFilterItemModel
import co.thor.nzuas.R

class PaymentCarouselAdapter(
    private val mContext: Context,
    private val items: ArrayList<ListingWithoutFilterItemModel>?,
) : RecyclerView.Adapter<PaymentCarouselAdapter.PaymentCarouselViewHolder>() {

    /**
     * Stays null until setTitle is called; because it is read only when a card is clicked, a title
     * set after binding still applies to later clicks.
     */
    private var title: String? = null
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PaymentCarouselViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_card, parent, false)
        return PaymentCarouselViewHolder(view)
    }

    override fun onBindViewHolder(holder: PaymentCarouselViewHolder, position: Int) {
        val item = items?.get(position)

        // Both drawables are loaded on every bind, even when the emblems end up hidden, and each
        // emblem is handed the drawable from its own call.
        val shape1 = CommonUtils.loadDrawable(R.drawable.shape_rectangle_filled_white_outline_gray_r17,mContext)
        val shape2 = CommonUtils.loadDrawable(R.drawable.shape_rectangle_filled_white_outline_gray_r17,mContext)
        item?.let {
            holder.heading.text = it.heading
            holder.subHeading.text = it.subHeading
            // A null footer sets these texts to null, which clears values a recycled holder kept
            // from an earlier item.
            holder.heading1.text = it.footer?.heading1
            holder.subHeading1.text = it.footer?.subHeading1
            holder.heading2.text = it.footer?.heading2
            holder.subHeading2.text = it.footer?.subHeading2
            // orEmpty folds a missing footer, emblem or text into an empty string, so every one of
            // those cases takes the hidden branch.
            val emblem1Text = it.footer?.emblem1?.text.orEmpty()
            // The emblem is only shown when its text is non-empty; otherwise it is hidden so a
            // recycled holder does not keep the visibility an earlier item set.
            if (emblem1Text.isNotEmpty()){
                holder.emblem1.visibility = View.VISIBLE
                holder.emblem1.text = emblem1Text
                // The same default color string is passed for both the text and the background.
                ViewUtils.setTextColorSafe(holder.emblem1,it.footer?.emblem1?.color,"#F5A623")
                ViewUtils.setDrawableBackgroundColor(shape1, holder.emblem1,it.footer?.emblem1?.bgColor,"#F5A623")
            } else {
                holder.emblem1.visibility = View.GONE
            }
            // Mirrors emblem1 but uses shape2 and the emblem2 fields.
            val emblem2Text = it.footer?.emblem2?.text.orEmpty()
            if (emblem2Text.isNotEmpty()){
                holder.emblem2.visibility = View.VISIBLE
                holder.emblem2.text = emblem2Text
                ViewUtils.setTextColorSafe(holder.emblem2,it.footer?.emblem2?.color,"#F5A623")
                ViewUtils.setDrawableBackgroundColor(shape2, holder.emblem2,it.footer?.emblem2?.bgColor,"#F5A623")
            } else {
                holder.emblem2.visibility = View.GONE
            }
        }
    }

    fun setTitle(title: String?) {
        this.title = title
    }
    /**
     * For example, a null or empty title yields the enum name, while "Bills" yields "Bills"; the
     * non-null assertion holds because the else branch runs only for a non-empty title.
     */
    fun getTitle() : String {
        return if (title.isNullOrEmpty()){
            AppConstants.DynamicCardType.PAYMENT_CAROUSEL_CARDS.name
        } else {
            title!!
        }
    }

    override fun getItemCount() = items?.size ?: 0

    inner class PaymentCarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val heading: TextView = itemView.findViewById(R.id.heading)
        val subHeading: TextView = itemView.findViewById(R.id.subHeading)
        val heading1: TextView = itemView.findViewById(R.id.heading1)
        val subHeading1: TextView = itemView.findViewById(R.id.subHeading1)
        val heading2: TextView = itemView.findViewById(R.id.heading2)
        val subHeading2: TextView = itemView.findViewById(R.id.subHeading2)
        val emblem1: TextView = itemView.findViewById(R.id.emblem1)
        val emblem2: TextView = itemView.findViewById(R.id.emblem2)
        init {
            val threedotslayout: LinearLayout = itemView.findViewById(R.id.ll_threedots)
            itemView.setOnClickListener {
                val title = getTitle()
                // The cta argument is null here; the item's deeplink, looked up by adapterPosition
                // at click time, is passed instead.
                CleverTapEvents.trackDynamicCard(mContext, position, title,
                    null,
                    items?.get(adapterPosition)?.deeplink
                )
                // Opens nothing when the list, the item or its deeplink is null.
                items?.get(adapterPosition)?.deeplink?.let {
                    DeeplinkRouter.openDeeplink(mContext, it)
                }
            }
        }
    }
}
