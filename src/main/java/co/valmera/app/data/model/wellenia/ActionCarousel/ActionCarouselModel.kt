package co.valmera.app.data.model.wellenia.ActionCarousel

import co.valmera.app.data.model.wellenia.CardResponseModel

/** An action carousel card's data: its title and its cards. */
class ActionCarouselModel(var title: String? = null, var cards: ArrayList<CardResponseModel>? = null)
