/*
 * Adds a fixed gap of space pixels to every item's offsets. VERTICAL puts the gap below the item,
 * and any other orientation value puts it to the right.
 */
package app.ui.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves space pixels after each row of a list: below it in a vertical list (1), beside it in a horizontal one (0). */
class SpaceItemDecoration(private val space: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position is never checked, so the last item gets the gap too.
        if (orientation == RecyclerView.VERTICAL) outRect.bottom = space else outRect.right = space
    }
}
