package composer.gallery;

import androidx.recyclerview.widget.RecyclerView;

/**
 * On image click listener
 */
public interface OnImageClickListener {
    /**
     * Receives the clicked holder; read its current position at click time.
     */
    void onImageClicked(RecyclerView.ViewHolder holder);
}
