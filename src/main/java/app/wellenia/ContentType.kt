package app.wellenia

import app.ui.base.BaseView
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel

/** View contract of the dynamic card screen (ContentActivity2). */
interface ContentType : BaseView {
    /** The screen's cards, as the listing gave them. */
    fun showCards(cards: ArrayList<WelleNiaModel>)
    /** The card at this position has new data. */
    fun onCardUpdated(position: Int)
    /** The card at this position is shown while its data is still loading. */
    fun onCardLoading(position: Int)
}
