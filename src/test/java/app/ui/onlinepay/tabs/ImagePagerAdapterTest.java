/*
 * Checks that ImagePagerAdapter makes one page per image and that the ViewPager keeps only the
 * pages inside its offscreen window as children. Robolectric draws nothing, and ViewPager adds and
 * removes its page views only while it is measured and laid out. So the test calls layout after
 * setting the adapter and again after each move.
 */
package app.ui.onlinepay.tabs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import co.thor.nzuas.R;

/** The image pager: one page per image, and pages that leave the pager's window are removed from it. */
@RunWith(RobolectricTestRunner.class)
public class ImagePagerAdapterTest {

    @Test
    public void pagesComeAndGoAsThePagerMoves() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(screen);
        screen.setContentView(pager);
        // A limit of one keeps the current page and one page on each side of it. At page 0 there
        // is nothing to the left, so only pages 0 and 1 exist, which gives the child count of 2
        // below.
        pager.setOffscreenPageLimit(1);
        ArrayList<Integer> images = new ArrayList<>(List.of(R.drawable.course_placeholder,
                R.drawable.ic_default_placeholder_course, R.drawable.course_placeholder, R.drawable.ic_like_placeholder));
        pager.setAdapter(new ImagePagerAdapter(RuntimeEnvironment.getApplication(), images));
        layout(pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(2, pager.getChildCount());
        assertEquals(View.VISIBLE, pager.getChildAt(0).findViewById(R.id.image_view).getVisibility());

        // The move is not smooth, so the pager jumps straight to the last page. Page 3 has only
        // page 2 as a neighbour, so the child count stays at 2.
        pager.setCurrentItem(3, false);
        layout(pager);
        // Pages 2 and 3 are kept; pages 0 and 1 were destroyed and left the pager.
        assertEquals(2, pager.getChildCount());
    }

    /**
     * Exact 400 by 300 specs give the pages a real size. Without this measure and layout pass the
     * pager would never populate or drop its children.
     */
    private static void layout(ViewPager pager) {
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 400, 300);
    }
}
