package composer.gallery;

/**
 * Load more listener
 */
public interface OnLoadMoreListener {
    /**
     * Called from onScrolled on the UI thread, possibly many times in one scroll gesture.
     */
    void onLoadMore();
}
