/*
 * fetchCards sends one GraphQL request built from CARDS_QUERY, the screen and the access token,
 * then hands toCards' result to the view's showCards on the main thread. toCards turns each raw
 * card into a WelleNiaModel: it maps the card's type name to a DynamicCardType, then uses dataType
 * to map that type to the Gson target its holder binds. A failed request goes to handleError with
 * the screen in a bundle and the API_FETCH_CARDS tag, so onRetry can repeat the same fetch.
 */
package app.wellenia

import android.os.Bundle
import app.data.DataManager
import app.util.AppConstants.DynamicCardType
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.wellenia.ActionCarousel.ActionCarouselModel
import co.valmera.app.data.model.wellenia.CardImageResponse
import co.valmera.app.data.model.wellenia.CardResponseModel
import co.valmera.app.data.model.wellenia.CarouselFeaturedCardContentModel
import co.valmera.app.data.model.wellenia.ContentResponseModel
import co.valmera.app.data.model.wellenia.CourseListingCard.CourseListingCardModel
import co.valmera.app.data.model.wellenia.ListingWithoutFilter.ListingWithoutFilterItemModel
import co.valmera.app.data.model.wellenia.StaggeredText.StaggeredTextItemModel
import co.valmera.app.data.model.wellenia.cards.CardListModel
import co.valmera.app.data.model.wellenia.cards.DynamicCardData
import co.valmera.app.data.model.wellenia.cards.FetchCardsResponseModel
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import sdk.screen.tracking.ScreenTracker
import java.lang.reflect.Type

/**
 * The dynamic card screen's presenter: loads a screen's cards through the graph-api and reads each
 * card's data as the model its type's card holder binds.
 */
open class ListingPresenter<V : ContentType>(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), WelleNiaPresenter<V> {

    override fun trackScreen(screen: String) {
        ScreenTracker.trackScreen(screen)
    }

    override fun fetchCards(screen: String?) {
        val variables = JsonObject()
        // Gson's addProperty turns a null screen or token into JSON null, so the request is still
        // sent.
        variables.addProperty("screen", screen)
        variables.addProperty("token", dataManager.accessToken)
        val body = JsonObject()
        body.addProperty("query", CARDS_QUERY)
        body.add("variables", variables)
        // The work runs on the io scheduler and the result arrives on the ui scheduler. The
        // subscription joins compositeDisposable with the presenter's other work so they can be
        // cleared together. Both callbacks check isViewAttached because the response can arrive
        // after the screen has detached.
        compositeDisposable.add(dataManager.fetchCards(body)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                if (isViewAttached) mvpView.showCards(toCards(response))
            }, { error ->
                if (isViewAttached) handleError(error, Bundle().apply { putString("screen", screen) }, API_FETCH_CARDS)
            }))
    }

    override fun onRetry(bundle: Bundle?, tag: String?) {
        // Only this tag re-runs fetchCards, using the screen saved in the error bundle, and a
        // missing bundle gives a null screen. Other tags go to the base presenter.
        if (tag == API_FETCH_CARDS) fetchCards(bundle?.getString("screen")) else super.onRetry(bundle, tag)
    }

    /** The cards of the response, each with its data read as its type's model (none for a type no holder binds). */
    fun toCards(response: FetchCardsResponseModel): ArrayList<WelleNiaModel> {
        val cards = ArrayList<WelleNiaModel>()
        // A response with no data or no cards yields an empty list, so the screen is cleared
        // rather than left as it was.
        for (card in response.data?.cards.orEmpty()) {
            val dataType = dataType(DynamicCardType.getInstance(DynamicCardType.valueOfType(card.type?.name)))
            // A card keeps a null payload when its type has no model or it carries no data. It is
            // still added, so positions match the response order.
            val data: Any? = if (dataType == null || card.data == null) null else Gson().fromJson<Any>(card.data, dataType)
            cards.add(WelleNiaModel(card.type, DynamicCardData(data)))
        }
        return cards
    }

    /**
     * Single-object cards map straight to their class. List cards map to CardListModel of the item
     * class, and two types share CarouselFeaturedCardContentModel.
     */
    private fun dataType(type: DynamicCardType?): Type? = when (type) {
        DynamicCardType.ACTION_CAROUSEL -> ActionCarouselModel::class.java
        DynamicCardType.COURSE_LISTING_FILTER_SORT_1 -> CourseListingCardModel::class.java
        DynamicCardType.CONTENT_CAROUSEL -> listOf(CardImageResponse::class.java)
        DynamicCardType.STAGGERED_TEXT -> listOf(StaggeredTextItemModel::class.java)
        DynamicCardType.CONTINUE -> listOf(ContentResponseModel::class.java)
        DynamicCardType.CAROUSEL_CARDS_WITH_TEXT_3,
        DynamicCardType.COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG -> listOf(CarouselFeaturedCardContentModel::class.java)
        DynamicCardType.PAYMENT_CAROUSEL_CARDS -> listOf(ListingWithoutFilterItemModel::class.java)
        DynamicCardType.CAROUSEL_EVENTS -> listOf(CardResponseModel::class.java)
        else -> null
    }

    /**
     * TypeToken.getParameterized builds the type CardListModel<item>, so Gson fills the list with
     * instances of item rather than untyped maps.
     */
    private fun listOf(item: Class<*>): Type = TypeToken.getParameterized(CardListModel::class.java, item).type

    // Nothing in the app raises the numbered card events.
    override fun cardEventOne(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventTwo(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventThree(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventFour(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventFive(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventSix(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventSeven(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventEight(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventNine(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventTen(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventEleven(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventTwelve(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventThirteen(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventFourteen(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventFifteen(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventSixteen(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventSeventeen(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventEighteen(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventNineteen(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventTwenty(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventTwentyOne(eventName: String?, cardPosition: Int, data: String?) {}
    override fun cardEventTwentyTwo(eventName: String?, cardPosition: Int, data: String?) {}

    /**
     * The \$ escapes Kotlin string templates, so $screen and $token reach the server as the
     * query's variable names, matching the keys set in fetchCards.
     */
    companion object {
        /**
         * This tag links handleError's retry back to onRetry.
         */
        const val API_FETCH_CARDS = "API_FETCH_CARDS"
        /** The graph-api query of a screen's cards; its variables are the screen and the user's token. */
        const val CARDS_QUERY = "query cards(\$screen: String, \$token: String) { cards(screen: \$screen, token: \$token) { type { name } data } }"
    }
}
