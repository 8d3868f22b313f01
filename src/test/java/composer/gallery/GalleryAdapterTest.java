/*
 * Tests the gallery adapter and its endless-scroll listener under Robolectric, using an
 * ImageLoader that only records calls. The first test drives one view holder by hand through
 * create, bind, recycle and click, without a RecyclerView, so each adapter callback is checked on
 * its own. The second test lays out a real RecyclerView of three rows and feeds the listener
 * scroll events with different previous totals, counting the load requests.
 */
package composer.gallery;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.intercom.input.gallery.GalleryImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.composer.images.ImageLoader;

@RunWith(RobolectricTestRunner.class)
public class GalleryAdapterTest {

    @Test
    public void rowsLoadTheirImageReportClicksAndClearWhenRecycled() {
        List<GalleryImage> images = Arrays.asList(new GalleryImage(), new GalleryImage());
        List<Object> loaded = new ArrayList<>();
        List<ImageView> cleared = new ArrayList<>();
        List<Integer> clicked = new ArrayList<>();
        ImageLoader loader = new ImageLoader() {
            @Override
            public void loadImageIntoView(GalleryImage image, ImageView view) {
                loaded.add(image);
            }

            @Override
            public void clear(ImageView view) {
                cleared.add(view);
            }
        };
        GalleryAdapter adapter = new GalleryAdapter(LayoutInflater.from(RuntimeEnvironment.getApplication()), images,
                false, holder -> clicked.add(holder.getAdapterPosition()), loader);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // Binding position 1 must load exactly images.get(1), and recycling must clear the same
        // thumbnail view the holder exposes.
        GalleryViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 1);
        adapter.onViewRecycled(holder);

        assertEquals(Arrays.asList(images.get(1)), loaded);
        assertEquals(Arrays.asList(holder.getThumbnail()), cleared);
        // The click listener receives the holder; only the count is checked, since the holder is
        // not attached to a RecyclerView.
        holder.itemView.performClick();
        assertEquals(1, clicked.size());
    }

    @Test
    public void moreIsAskedForOnlyAtTheEndWhileMoreIsAvailable() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layout = new LinearLayoutManager(RuntimeEnvironment.getApplication());
        list.setLayoutManager(layout);
        List<GalleryImage> images = new ArrayList<>();
        for (int i = 0; i < 3; i++) images.add(new GalleryImage());
        list.setAdapter(new GalleryAdapter(LayoutInflater.from(RuntimeEnvironment.getApplication()), images, false,
                holder -> { }, new ImageLoader() {
                    @Override
                    public void loadImageIntoView(GalleryImage image, ImageView view) {
                    }

                    @Override
                    public void clear(ImageView view) {
                    }
                }));
        // Measured and laid out in a 1000 by 1000 box so the layout manager has visible positions
        // for the listener to read; all three rows fit.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        int[] loads = {0};
        EndlessScrollListener listener = new EndlessScrollListener(layout, () -> loads[0]++);

        // With the previous total equal to the three items, no load is asked for.
        listener.setPreviousTotal(3);
        listener.onScrolled(list, 0, 10);
        assertEquals(0, loads[0]);

        // With a previous total of 10, the same scroll asks for one load.
        listener.setPreviousTotal(10);
        listener.onScrolled(list, 0, 10);
        assertEquals(1, loads[0]);
    }
}
