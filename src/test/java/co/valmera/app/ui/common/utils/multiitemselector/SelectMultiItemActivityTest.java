/*
 * Drives the multi-item picker under Robolectric with three fixed NameId rows. It ticks boxes by
 * clicking row views and reads back the names that the done button returns in the result intent.
 * open must run first, and box lays the list out before each click. returned must come last
 * because it presses done.
 */
package co.valmera.app.ui.common.utils.multiitemselector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.data.model.base.NameId;

/** The multi-item picker that the batch progress screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SelectMultiItemActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its list and buttons exist
     * when the helper returns.
     */
    private static SelectMultiItemActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectMultiItemActivity.class)
                .putParcelableArrayListExtra(SelectMultiItemActivity.PARAM_SELECTABLE_LIST,
                        new ArrayList<>(Arrays.asList(new NameId(1, "Maths 10"), new NameId(2, "Physics 11"), new NameId(3, "Chemistry 12"))));
        return Robolectric.buildActivity(SelectMultiItemActivity.class, intent).setup().get();
    }

    private static CheckBox box(SelectMultiItemActivity activity, int row) {
        // Without a measure and layout pass the item view may have no children. The fixed 1080 by
        // 5000 size gives room for all three rows, and the cast relies on each child being a
        // CheckBox.
        activity.itemsView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        activity.itemsView.layout(0, 0, 1080, 5000);
        return (CheckBox) activity.itemsView.getChildAt(row);
    }

    private static List<String> returned(SelectMultiItemActivity activity) {
        activity.findViewById(R.id.b_done).performClick();
        List<String> names = new ArrayList<>();
        ArrayList<NameId> items = shadowOf(activity).getResultIntent().getParcelableArrayListExtra(SelectMultiItemActivity.PARAM_SELECTED_ITEMS);
        for (NameId item : items) names.add(item.getName());
        return names;
    }

    @Test
    public void returnsTheCheckedItemsInListOrder() {
        SelectMultiItemActivity activity = open();
        // Rows are ticked in reverse order, so the expected Maths-then-Chemistry result shows the
        // picker returns list order, not click order.
        box(activity, 2).performClick();
        box(activity, 0).performClick();

        assertEquals(Arrays.asList("Maths 10", "Chemistry 12"), returned(activity));
    }

    @Test
    public void selectAllChecksEveryItemAndAnUncheckClearsIt() {
        SelectMultiItemActivity activity = open();
        activity.selectAllButton.performClick();
        assertEquals(activity.getString(R.string.res_clear_all), activity.selectAllButton.getText().toString());

        // Unticking row 1 after select all must flip the button back to its select-all label and
        // leave rows 0 and 2 in the result.
        box(activity, 1).performClick();
        assertEquals(activity.getString(R.string.res_select_all), activity.selectAllButton.getText().toString());

        assertEquals(Arrays.asList("Maths 10", "Chemistry 12"), returned(activity));
    }
}
