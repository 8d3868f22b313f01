/*
 * Declares the presenter contract for the card screen, extending PresenterContract for a view type
 * V that must be a ContentType. It adds screen tracking, card fetching and a fixed set of card
 * event callbacks that a card's actions can be routed to.
 */
package app.wellenia

import app.ui.base.PresenterContract

interface WelleNiaPresenter<V : ContentType> : PresenterContract<V> {
    /**
     * Takes a non-null screen name, while fetchCards also accepts a null one.
     */
    fun trackScreen(screen: String)
    /**
     * Loads the cards of the named screen (graph-api "cards") and shows them; each card's data is
     * read as its type's model.
     */
    fun fetchCards(screen: String?)
    /**
     * The twenty-two cardEvent methods share one signature: a nullable event name, the card's list
     * position, and nullable data as a string. Only the method name tells them apart. Adding or
     * removing one changes every implementation of this interface.
     */
    fun cardEventOne(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventTwo(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventThree(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventFour(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventFive(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventSix(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventSeven(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventEight(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventNine(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventTen(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventEleven(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventTwelve(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventThirteen(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventFourteen(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventFifteen(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventSixteen(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventSeventeen(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventEighteen(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventNineteen(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventTwenty(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventTwentyOne(eventName: String?, cardPosition: Int, data: String?)
    fun cardEventTwentyTwo(eventName: String?, cardPosition: Int, data: String?)
}
