/*
 * Tests the item picker bottom sheet through a real activity that implements the selection
 * listener. Each test shows the sheet with a short item list under the tag "picker", idles the
 * main looper so the dialog and its list are created, taps a view, and idles again so the
 * dismissal runs. It then checks what reached the activity and that the sheet is gone.
 */
package app.ui.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import co.thor.nzuas.R;
import co.valmera.app.ui.common.bottomSheet.MyBottomSheetDTO;
import co.valmera.app.ui.common.creditmanagement.info.CreditInfoActivity;

/**
 * Each test builds its own PickingActivity, so picks never carry over between tests.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemPickerBottomSheetTest {

    /** A screen that takes the picked item, as ItemSelectionListener's screens do. */
    public static class PickingActivity extends CreditInfoActivity implements ItemSelectionListener {
        /**
         * Every item handed back, in the order it came.
         */
        final ArrayList<MyBottomSheetDTO> picked = new ArrayList<>();

        @Override
        public void onItemSelected(MyBottomSheetDTO item) {
            picked.add(item);
        }
    }

    @Test
    public void theTappedRowIsHandedBackAndTheSheetCloses() {
        PickingActivity activity = Robolectric.buildActivity(PickingActivity.class).setup().get();
        // The activity serves both as the owner of the fragment manager and as the listener that
        // receives the pick.
        ItemPickerBottomSheet sheet = new ItemPickerBottomSheet(activity.getSupportFragmentManager(), activity);
        // The first item has no icon (null); the second has a drawable.
        sheet.show(new ArrayList<>(Arrays.asList(new MyBottomSheetDTO("Camera", null),
                new MyBottomSheetDTO("Gallery", R.drawable.ic_image_placeholder))), "picker");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = sheet.getDialog().findViewById(R.id.recyclerView);
        // measure(0, 0) is an UNSPECIFIED size, and the layout then gives 1000 × 1000, so both
        // rows exist as children.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // The click goes to the row's title view, not to the row itself.
        list.getChildAt(1).findViewById(R.id.tv_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // List equality uses MyBottomSheetDTO's equals, so this requires exactly one pick, equal
        // to the Gallery item.
        assertEquals(Arrays.asList(new MyBottomSheetDTO("Gallery", R.drawable.ic_image_placeholder)), activity.picked);
        // isAdded is false only once the dismissal has run, which is why the looper was idled
        // first.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void cancelClosesTheSheetWithoutAPick() {
        PickingActivity activity = Robolectric.buildActivity(PickingActivity.class).setup().get();
        ItemPickerBottomSheet sheet = new ItemPickerBottomSheet(activity.getSupportFragmentManager(), activity);
        sheet.show(new ArrayList<>(Arrays.asList(new MyBottomSheetDTO("Camera", null))), "picker");
        shadowOf(Looper.getMainLooper()).idle();

        View cancel = sheet.getDialog().findViewById(R.id.tv_cancel);
        cancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Cancel dismisses the sheet without handing any item back.
        assertEquals(0, activity.picked.size());
        assertFalse(sheet.isAdded());
    }
}
