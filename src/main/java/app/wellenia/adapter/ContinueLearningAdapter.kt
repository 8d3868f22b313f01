/*
 * Supplies ViewPager pages for a list of ContentResponseModel items. Each page is inflated from
 * item_continue_learning, filled with heading, subheading, progress and two images, and then
 * returned as its own key, so isViewFromObject matches it by equality and destroyItem can remove
 * it directly. Tapping a page records an analytics event tagged with the current card type, then
 * opens the item's deeplink if it has one.
 */
package app.wellenia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.analytics.CleverTapEvents
import app.util.AppConstants
import app.util.DeeplinkRouter
import app.util.ViewUtils
import co.valmera.app.data.model.wellenia.ContentResponseModel
import co.thor.nzuas.R

class ContinueLearningAdapter(private val mContext: Context, private val itemModels: ArrayList<ContentResponseModel>?) : PagerAdapter() {

    /**
     * Stays null until setCardType is called, and is read only through getCardType, which supplies
     * a default.
     */
    private var cardType: String? = null

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(mContext)
        val layout: ViewGroup = inflater.inflate(R.layout.item_continue_learning, collection, false) as ViewGroup

        val itemModel = itemModels?.get(position)
        itemModel?.let {
            (layout.findViewById<View>(R.id.heading) as TextView).text = itemModel.heading
            (layout.findViewById<View>(R.id.subHeading) as TextView).text = itemModel.subHeading
            (layout.findViewById<ProgressBar>(R.id.pb_view_progress)).progress = itemModel.progress
            ViewUtils.loadImageUil(layout.findViewById<ImageView>(R.id.icon), itemModel.icon)
            ViewUtils.loadImageWithResourceFallback(layout.findViewById<ImageView>(R.id.iv_thumbnail), itemModel.imageUrl, null)

            layout.setOnClickListener {
                // getCardType is evaluated at tap time, so a setCardType call made after the page
                // was built still changes what is tracked; the event is sent even when deeplink is
                // null.
                CleverTapEvents.trackDynamicCard(mContext, position, getCardType(), null, itemModel.deeplink)
                itemModel.deeplink?.also {
                    DeeplinkRouter.openDeeplink(mContext, it, null)
                }
            }
        }

        collection.addView(layout)
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        // A null list yields zero pages, so instantiateItem is never asked to index into it.
        return itemModels?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    fun getCardType(): String?{
        // Null and empty both map to the CAROUSEL_CARDS_WITH_TEXT_3 name; for example,
        // setCardType("") makes this return that default.
        return if(cardType.isNullOrEmpty()) AppConstants.DynamicCardType.CAROUSEL_CARDS_WITH_TEXT_3.name else cardType
    }

    fun setCardType(cardType: String?){
        this.cardType = cardType
    }
}
