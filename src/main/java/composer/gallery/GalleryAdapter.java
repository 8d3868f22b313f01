/*
 * Shows GalleryImage entries in a RecyclerView. Each holder inflates one of two item layouts
 * picked by expanded, binding passes the image at a position and the holder's thumbnail to
 * imageLoader, and recycling hands that thumbnail to imageLoader.clear. Clicks reach the shared
 * listener through GalleryViewHolder.
 */
package composer.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.intercom.input.gallery.GalleryImage;

import lib.composer.images.ImageLoader;

import lib.composer.input.ui.ComposerLayoutIds;

import java.util.List;

/**
 * Adapter for our gallery recycler view
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryViewHolder> {

    public final LayoutInflater inflater;
    /**
     * Kept by reference, so getItemCount and getItem follow the caller's list as it changes.
     */
    public final List<GalleryImage> images;
    public final boolean expanded;
    public final OnImageClickListener listener;
    public final ImageLoader imageLoader;

    public GalleryAdapter(LayoutInflater inflater, List<GalleryImage> images, boolean expanded,
            OnImageClickListener listener, ImageLoader imageLoader) {
        this.inflater = inflater;
        this.images = images;
        this.expanded = expanded;
        this.listener = listener;
        this.imageLoader = imageLoader;
    }

    /**
     * Creates new image view holder
     */
    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // expanded is fixed at construction, so all holders of one adapter share a layout and
        // viewType is ignored.
        int layoutId = expanded ? ComposerLayoutIds.intercom_composer_expanded_image_list_item
                : ComposerLayoutIds.intercom_composer_image_list_item;
        View v = inflater.inflate(layoutId, parent, false);
        return new GalleryViewHolder(v, listener);
    }

    /**
     * Initialize image with data from images
     *
     * @param holder holder with image view
     * @param pos position in list
     */
    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int pos) {
        imageLoader.loadImageIntoView(images.get(pos), holder.getThumbnail());
    }

    /**
     * Same index rule as List.get: pos must be from 0 to size minus 1.
     */
    public GalleryImage getItem(int pos) {
        return images.get(pos);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onViewRecycled(GalleryViewHolder holder) {
        super.onViewRecycled(holder);

        imageLoader.clear(holder.getThumbnail());
    }
}
