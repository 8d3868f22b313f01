/*
 * Subclasses override shimmerLayout and contentView to expose the views that a loading state swaps
 * between. The defaults give no shimmer and use the whole item view as content. bind fills the
 * card from its WelleNiaModel.
 */
package app.wellenia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel
import com.facebook.shimmer.ShimmerFrameLayout

/** A card of the dynamic card screen (WelleNiaAdapter): its loading shimmer, its content and its binding. */
abstract class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** The shimmer shown while the card loads; none by default. */
    open fun shimmerLayout(): ShimmerFrameLayout? = null

    /** The card's content, hidden while it loads or when it failed. */
    open fun contentView(): View? = itemView

    abstract fun bind(model: WelleNiaModel)
}
