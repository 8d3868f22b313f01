/*
 * Finds the thumbnail ImageView once when built and sets a click handler on the whole item view
 * that passes this holder to the given listener.
 */
package composer.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import lib.composer.input.ui.ComposerViewIds;

/**
 * Image gallery view holder
 */
public class GalleryViewHolder extends RecyclerView.ViewHolder {

    public final ImageView thumbnail;

    public GalleryViewHolder(View itemView, final OnImageClickListener listener) {
        super(itemView);
        // If the view with this id is not an ImageView, the cast throws ClassCastException.
        thumbnail = (ImageView) itemView.findViewById(ComposerViewIds.thumbnail);
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onImageClicked(GalleryViewHolder.this);
            }
        });
    }

    public ImageView getThumbnail() {
        return thumbnail;
    }
}
