/*
 * Shows a list of dynamic cards in a RecyclerView and picks a layout and view holder for each card
 * from the card's type. The list is shared with several holders. Feedback and web-view holders
 * report changes back through the three private update methods. Each of those methods replaces one
 * card's data and tells the attached ContentType view which position changed. Binding shows a
 * shimmer, the content, or nothing, depending on each card's error and loading flags.
 * setWelleNiaView has to be called before holders are created and before callbacks fire, or those
 * view notices are lost.
 */
package app.wellenia

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.wellenia.Feedback.FeedbackModel
import co.valmera.app.data.model.wellenia.cards.DynamicCardData
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel
import co.valmera.app.data.model.wellenia.coursefeedback.CourseFeedbackModel
import co.valmera.app.data.model.wellenia.webview.WebViewModel
import co.thor.nzuas.R
import app.wellenia.viewholder.ActionCarouselViewHolder
import app.wellenia.viewholder.AdvertisementCardViewHolder
import app.wellenia.viewholder.CarouselTextOneViewHolder
import app.wellenia.viewholder.CarouselTextTwoViewHolder
import app.wellenia.viewholder.CarouselTextThreeViewHolder
import app.wellenia.viewholder.UpcomingEventsViewHolder
import app.wellenia.viewholder.ContentCarouselViewHolder
import app.wellenia.viewholder.ContinueLearningViewHolder
import app.wellenia.viewholder.LiveClassesViewHolder
import app.wellenia.viewholder.ContentCarouselImageDescriptionViewHolder
import app.wellenia.viewholder.FeaturedCarouselViewHolder
import app.wellenia.viewholder.EmptyCardViewHolder
import app.wellenia.viewholder.FeedbackContentRatingViewHolder
import app.wellenia.viewholder.FeedbackInputViewHolder
import app.wellenia.viewholder.FeedbackOptionsViewHolder
import app.wellenia.viewholder.FeedbackStarViewHolder
import app.wellenia.viewholder.FocusContentViewHolder
import app.wellenia.viewholder.ContentCarouselTitleTagViewHolder
import app.wellenia.viewholder.InfoOneViewHolder
import app.wellenia.viewholder.InfoTwoViewHolder
import app.wellenia.viewholder.EnquiriesViewHolder
import app.wellenia.viewholder.PaymentCardsViewHolder
import app.wellenia.viewholder.ShareAppViewHolder
import app.wellenia.viewholder.StaggeredCardsViewHolder
import app.wellenia.viewholder.TextListViewHolder
import app.wellenia.viewholder.StatCardsViewHolder
import app.wellenia.viewholder.CardWebViewHolder
import app.wellenia.viewholder.NoneCardViewHolder
import app.util.AppConstants.DynamicCardType
import app.util.ViewUtils
import java.util.ArrayList

/**
 * The adapter keeps the given list itself, not a copy. The caller, the holders that receive cards,
 * and the update methods therefore all read and write the same list.
 */
class WelleNiaAdapter(mContext: Context, optionsList: ArrayList<WelleNiaModel>) : RecyclerView.Adapter<CardViewHolder>() {
    private val context = mContext
    private val cards = optionsList
    /**
     * Null until setWelleNiaView is called; every callback uses ?. so updates and loading
     * notices made before that are silently dropped.
     */
    private var welleNiaView: ContentType? = null

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount() = cards.size

    /**
     * The int view type comes from DynamicCardType.valueOfType applied to the type's name, which
     * is null when the card has no type. onCreateViewHolder turns that int back into a
     * DynamicCardType with getInstance, so the two mappings must agree.
     */
    override fun getItemViewType(position: Int): Int {
        return DynamicCardType.valueOfType(cards[position].type?.name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any type with no branch here falls to NoneCardViewHolder, which is built with view type
        // -1 instead of the incoming viewType.
        return when (DynamicCardType.getInstance(viewType)) {
            DynamicCardType.ACTION_CAROUSEL -> ActionCarouselViewHolder(inflater.inflate(R.layout.major_actions_cards, parent, false), viewType, context)
            DynamicCardType.BANNER_CAROUSEL -> AdvertisementCardViewHolder(inflater.inflate(R.layout.advertisement_cards, parent, false), viewType, context)
            DynamicCardType.COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG -> ContentCarouselImageDescriptionViewHolder(inflater.inflate(R.layout.content_carousel_image_description, parent, false), viewType, context)
            // This holder gets the live cards list and a callback into updateFeedbackModel, so it
            // can both read and replace card data.
            DynamicCardType.FEEDBACK_OPTIONS -> FeedbackOptionsViewHolder(inflater.inflate(R.layout.feedback_options_cards, parent, false), viewType, context, this::updateFeedbackModel, cards)
            DynamicCardType.FEEDBACK_CONTENT_RATING -> FeedbackContentRatingViewHolder(inflater.inflate(R.layout.feedback_content_rating_cards, parent, false), viewType, context, cards, this::updateCourseFeedbackModel)
            DynamicCardType.FEEDBACK_STAR -> FeedbackStarViewHolder(inflater.inflate(R.layout.feedback_starrating_cards, parent, false), viewType, context, this::updateFeedbackModel, cards)
            // Reads welleNiaView at creation time, so a holder made before setWelleNiaView
            // keeps a null view even after it is set later.
            DynamicCardType.FEEDBACK_INPUT -> FeedbackInputViewHolder(inflater.inflate(R.layout.feedback_input_card, parent, false), viewType, context, welleNiaView, this::updateFeedbackModel)
            DynamicCardType.COURSE_LISTING_FILTER_SORT_1 -> FeaturedCarouselViewHolder(inflater.inflate(R.layout.carousel_featured_cards, parent, false), viewType, context)
            DynamicCardType.IMAGE_CAROUSEL_TITLE_TAG -> ContentCarouselTitleTagViewHolder(inflater.inflate(R.layout.content_carousel_title_tag, parent, false), viewType, context)
            // The holder reports a measured height through updateWebViewHeight, which stores it on
            // the card's WebViewModel.
            DynamicCardType.WEB_VIEW -> CardWebViewHolder(inflater.inflate(R.layout.card_web_view, parent, false), viewType, context, this::updateWebViewHeight)
            DynamicCardType.CONTINUE -> ContinueLearningViewHolder(inflater.inflate(R.layout.continue_learning_cards, parent, false), viewType, context)
            DynamicCardType.CAROUSEL_EVENTS -> UpcomingEventsViewHolder(inflater.inflate(R.layout.upcoming_events_cards, parent, false), viewType, context)
            DynamicCardType.CAROUSEL_CARDS_WITH_TEXT_1 -> CarouselTextOneViewHolder(inflater.inflate(R.layout.carousel_text_1, parent, false), viewType, context)
            DynamicCardType.CAROUSEL_CARDS_WITH_TEXT_2 -> CarouselTextTwoViewHolder(inflater.inflate(R.layout.carousel_text_2, parent, false), viewType, context)
            DynamicCardType.CAROUSEL_CARDS_WITH_TEXT_3 -> CarouselTextThreeViewHolder(inflater.inflate(R.layout.carousel_text_3, parent, false), viewType, context)
            DynamicCardType.LIVE -> LiveClassesViewHolder(inflater.inflate(R.layout.item_live_classes_container, parent, false), viewType, context)
            DynamicCardType.CONTENT_CAROUSEL -> ContentCarouselViewHolder(inflater.inflate(R.layout.content_carousel_cards, parent, false), viewType, context)
            DynamicCardType.STATS -> StatCardsViewHolder(inflater.inflate(R.layout.stat_cards, parent, false), viewType, context)
            DynamicCardType.TEXT_LIST -> TextListViewHolder(inflater.inflate(R.layout.text_list, parent, false), viewType, context)
            DynamicCardType.STAGGERED_TEXT -> StaggeredCardsViewHolder(inflater.inflate(R.layout.staggered_cards, parent, false), viewType, context, cards)
            DynamicCardType.SHARE -> ShareAppViewHolder(inflater.inflate(R.layout.share_app_cards,   parent, false), viewType, context, cards)
            DynamicCardType.PAYMENT_CAROUSEL_CARDS -> PaymentCardsViewHolder(inflater.inflate(R.layout.payment_cards,   parent, false), viewType, context, cards)
            DynamicCardType.LISTING_WITHOUT_FILTER_SORT -> EnquiriesViewHolder(inflater.inflate(R.layout.enquiries_cards, parent, false), viewType, context, cards)
            DynamicCardType.INFO_1 -> InfoOneViewHolder(inflater.inflate(R.layout.info_one_layout, parent, false), viewType, context, cards)
            DynamicCardType.INFO_2 -> InfoTwoViewHolder(inflater.inflate(R.layout.info_two_layout, parent, false), viewType, context, cards)
            DynamicCardType.FOCUS_CONTENT -> FocusContentViewHolder(inflater.inflate(R.layout.focus_content_card, parent, false), viewType, context, cards)
            DynamicCardType.EMPTY_RESOURCE -> EmptyCardViewHolder(inflater.inflate(R.layout.empty_card, parent, false), viewType, context)
            else -> NoneCardViewHolder(inflater.inflate(R.layout.none_card, parent, false), -1, context)
        }
    }

    /**
     * Wraps the feedback in a new DynamicCardData, replaces the card's data at leadIndex, and then
     * notifies the view. leadIndex must be a valid list index, or the ArrayList access throws.
     */
    private fun updateFeedbackModel(leadIndex: Int, item: FeedbackModel) {
        cards[leadIndex].data = DynamicCardData(item)
        welleNiaView?.onCardUpdated(leadIndex)
    }

    /**
     * Reads the card's inner data as a nullable WebViewModel and sets its height. Inner data of
     * any other type makes the cast throw. If the inner data is null, no height is set and the
     * card's data becomes a DynamicCardData wrapping null.
     */
    private fun updateWebViewHeight(leadIndex: Int, height: Int) {
        val model = cards[leadIndex].data?.data as WebViewModel?
        model?.height = height
        cards[leadIndex].data = DynamicCardData(model)
        welleNiaView?.onCardUpdated(leadIndex)
    }

    /**
     * Works like updateFeedbackModel but stores a CourseFeedbackModel, which is the type the
     * content-rating holder sends back.
     */
    private fun updateCourseFeedbackModel(leadIndex: Int, item: CourseFeedbackModel) {
        cards[leadIndex].data = DynamicCardData(item)
        welleNiaView?.onCardUpdated(leadIndex)
    }

    /**
     * Each bind sets the row background to the same fixed light grey and then applies the card's
     * state before calling bind.
     */
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.itemView.setBackgroundColor(Color.parseColor("#f1f1f1"))
        cards[position].let { card ->

            if (card.hasError) {
                holder.shimmerLayout()?.visibility = View.GONE
                holder.contentView()?.visibility = View.GONE

                return
            }

            // While loading, the shimmer gets 8 dp of top and bottom padding. ViewUtils.dpToPx
            // converts that to pixels for the device density.
            if (card.isLoading) {
                holder.shimmerLayout()?.visibility = View.VISIBLE
                holder.contentView()?.visibility = View.GONE
                holder.shimmerLayout()?.setPadding(0, ViewUtils.dpToPx(8f).toInt(), 0, ViewUtils.dpToPx(8f).toInt())
                // start shimmer
                holder.shimmerLayout()?.startShimmer()

                // This runs on every bind of a loading card, so scrolling or rebinding the row
                // sends the loading notice for that position again.
                welleNiaView?.onCardLoading(position)
            } else {
                // stop shimmer
                holder.shimmerLayout()?.stopShimmer()
                // Once loading ends, the shimmer is stopped before it is hidden and the content is
                // shown.
                holder.shimmerLayout()?.visibility = View.GONE
                holder.contentView()?.visibility = View.VISIBLE
            }

            // bind runs for loading cards as well as loaded ones. Holders must therefore accept a
            // card whose data is not yet filled in.
            holder.bind(card)
        }
    }

    /**
     * Only the reference is stored. Holders already created, such as FeedbackInputViewHolder, keep
     * the view they were given when they were built.
     */
    fun setWelleNiaView(welleNiaView: ContentType) {
        this.welleNiaView = welleNiaView
    }
}
