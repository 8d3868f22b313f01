package co.valmera.app.data.model.wellenia.cards

/** Holds a card's data, a model of the class its card type reads. */
class DynamicCardData(var data: Any? = null)
