/*
 * Calls onLoadMore on each scroll callback where the last item is on screen and the layout manager
 * holds fewer items than previousTotal, so it can fire many times.
 */
package composer.gallery;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;

    public final OnLoadMoreListener loadMoreListener;

    public EndlessScrollListener(LinearLayoutManager layoutManager, OnLoadMoreListener loadMoreListener) {
        this.layoutManager = layoutManager;
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * No item count is below Integer.MIN_VALUE, so onLoadMore never runs until setPreviousTotal
     * stores a larger value.
     */
    public int previousTotal = Integer.MIN_VALUE;

    public void setPreviousTotal(int total) {
        previousTotal = total;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // Load more only once the end of the list is reached and more items are available
        if (totalItemCount - visibleItemCount <= firstVisibleItem) {
            // E.g. 20 items, 5 children, first visible 15: 20 - 5 <= 15 passes, and with
            // previousTotal 50 the call fires.
            if (totalItemCount < previousTotal) {
                loadMoreListener.onLoadMore();
            }
        }
    }
}
