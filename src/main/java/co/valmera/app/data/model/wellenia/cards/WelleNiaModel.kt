package co.valmera.app.data.model.wellenia.cards

/**
 * One card of the dynamic card screen: its type, its data (a model of the type's own class), and
 * whether it is still loading or failed to load.
 */
class WelleNiaModel(
    var type: CardTypeModel? = null,
    var data: DynamicCardData? = null,
    var hasError: Boolean = false,
    var isLoading: Boolean = false
) {
    /** A card's type, by name (AppConstants.DynamicCardType). */
    class CardTypeModel(var name: String? = null)
}
