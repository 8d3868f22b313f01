package co.valmera.app.data.model.wellenia.cards

/** The data of a carousel card: its title and its items. */
class CardListModel<T>(var title: String? = null, var cards: ArrayList<T>? = null)
