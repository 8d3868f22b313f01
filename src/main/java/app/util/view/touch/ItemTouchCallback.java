/*
 * Adapts RecyclerView's ItemTouchHelper to an ItemTouchListener: dragging starts on long press,
 * grid layouts may drag in four directions, and a drop onto another view type is refused. Every
 * selection change goes to the listener. View holders implementing DragStateAware are also told
 * when a gesture starts and when clearView runs, which resets alpha to 1. Swipes are neither drawn
 * nor acted on.
 */
package app.util.view.touch;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    public final ItemTouchListener listener;

    public ItemTouchCallback(ItemTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        //Reset the alpha when the item returns to its default position
        viewHolder.itemView.setAlpha(1.0f);

        if (viewHolder instanceof DragStateAware) {
            ((DragStateAware) viewHolder).onDragEnd();
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state, swipe as well as drag, counts as a start for DragStateAware holders.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof DragStateAware) {
                ((DragStateAware) viewHolder).onDragStart();
            }
        }

        // The listener also receives the idle state on release, when ItemTouchHelper passes a null
        // holder.
        listener.onItemSelected(viewHolder, actionState);
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grid items get swipe flags 0, so they cannot be swiped.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, -1);
    }

    // Items are not drawn while in the swipe state
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Moves are allowed only between holders of the same view type, and a move is reported as
        // done whatever onItemMove returns.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        listener.onItemMove(source, target);
        return true;
    }

    // Swipes are ignored; the swiped item is rebound in place
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        int position = viewHolder.getAdapterPosition();
        // NO_POSITION means the holder has no current adapter position, for example during
        // removal, so there is nothing to rebind.
        if (position != RecyclerView.NO_POSITION && viewHolder.itemView.getParent() instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) viewHolder.itemView.getParent()).getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }
    }
}
