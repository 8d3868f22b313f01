/*
 * Turns raw touches on a RecyclerView into per-item click and long-press callbacks.
 * onInterceptTouchEvent feeds each event to a GestureDetector and reports a click for the child
 * under the touch once a tap ends. The detector's long-press callback finds that child itself. No
 * event is ever consumed, so the list still handles its own scrolling.
 */
package app.chat.filter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector gestureDetector;
    public OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public RecyclerItemTouchListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.clickListener = listener;

        // onSingleTapUp returning true is what makes the detector's onTouchEvent report a finished
        // tap to onInterceptTouchEvent; long presses arrive only through onLongPress.
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // getChildAdapterPosition can return RecyclerView.NO_POSITION for a child that is
                // being removed, so listeners get that value as it stands.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());

                if (childView != null && clickListener != null) {
                    clickListener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // a single tap on a child is reported as a click; the event itself is never consumed
        View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (view != null && clickListener != null && gestureDetector.onTouchEvent(motionEvent)) {
            clickListener.onItemClick(view, recyclerView.getChildAdapterPosition(view));
        }

        return false;

    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }
}
