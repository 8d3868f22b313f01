/*
 * Builds two batches from JSON and binds a view holder to each, then checks the name text and the
 * circle's drawable. Tapping the row leaves a batch's selection unchanged, while tapping its
 * circle toggles that batch alone in the caller's list. setAllSelected(true) marks every batch,
 * and the adapter hands back the very list it was given.
 */
package app.batch.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;

import co.thor.nzuas.R;
import co.valmera.app.data.model.batch.list.BatchList;

/** The batch multi-select list: a row's circle toggles its batch, all can be selected at once; the row itself does not toggle. */
@RunWith(RobolectricTestRunner.class)
public class BatchSelectAdapterTest {

    @Test
    public void circlesToggleTheirBatchAndAllCanBeSelected() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<BatchList> batches = new ArrayList<>();
        // Gson fills only batchCode and name, so each batch starts unselected.
        batches.add(new Gson().fromJson("{\"batchCode\":\"MATH10\",\"name\":\"Maths Class 10\"}", BatchList.class));
        batches.add(new Gson().fromJson("{\"batchCode\":\"PHY11\",\"name\":\"Physics Class 11\"}", BatchList.class));
        BatchSelectAdapter adapter = new BatchSelectAdapter(context, batches);
        // The FrameLayout serves only as the parent for inflating rows.
        FrameLayout parent = new FrameLayout(context);
        BatchSelectAdapter.BatchViewHolder first = adapter.onCreateViewHolder(parent, 0);
        BatchSelectAdapter.BatchViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals("Maths Class 10", first.getNameText().getText().toString());
        // getCreatedFromResId identifies which drawable resource the circle's background came
        // from; an unselected batch shows the white circle with a grey outline.
        assertEquals(R.drawable.shape_circle_filled_white_gray_outline,
                Shadows.shadowOf(first.getSelectedLayout().getBackground()).getCreatedFromResId());

        // Clicking the whole row must not select the batch; only the circle does.
        first.itemView.performClick();
        assertFalse(batches.get(0).isSelected());
        first.getSelectedLayout().performClick();
        assertTrue(batches.get(0).isSelected());
        assertFalse(batches.get(1).isSelected());
        // The holder is rebound before the drawable is checked, so this checks what binding shows
        // for a selected batch.
        adapter.onBindViewHolder(first, 0);
        assertEquals(R.drawable.shape_circle_filled_green,
                Shadows.shadowOf(first.getSelectedLayout().getBackground()).getCreatedFromResId());
        first.getSelectedLayout().performClick();
        assertFalse(batches.get(0).isSelected());

        adapter.setAllSelected(true);
        // The adapter keeps the caller's own list, so selections made through it are seen directly
        // in batches.
        assertSame(batches, adapter.getBatches());
        assertTrue(batches.get(0).isSelected() && batches.get(1).isSelected());
    }
}
