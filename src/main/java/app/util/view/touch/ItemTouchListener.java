/*
 * Receives drag moves and selection changes forwarded from ItemTouchCallback, including the idle
 * state on release.
 */
package app.util.view.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchListener {

    boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    void onItemSelected(RecyclerView.ViewHolder viewHolder, int actionState);
}
