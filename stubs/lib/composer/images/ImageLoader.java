// Stand-in for the composer gallery library's image loader (not on Maven Central): what
// composer.gallery.GalleryAdapter calls to fill and clear a row's thumbnail. Not part of the app.
package lib.composer.images;

import android.widget.ImageView;

import com.intercom.input.gallery.GalleryImage;

public interface ImageLoader {
    void loadImageIntoView(GalleryImage image, ImageView view);

    void clear(ImageView view);
}
