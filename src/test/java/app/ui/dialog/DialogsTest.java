/*
 * Shows the input, message, date and time dialog fragments in a bare AppCompatActivity. It reads
 * their bound views and clicks their buttons, recording what each listener receives in a shared
 * list or array. The main looper is idled after show and before every visibility check, so
 * fragment transactions, view creation and dismissals have all run when the test looks.
 */
package app.ui.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.callback.InputDialogListener;
import app.ui.dialog.callback.MessageDialogListener;
import co.thor.nzuas.R;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Rebuilt before every test; it only hosts the dialog fragments.
     */
    private AppCompatActivity activity;
    /**
     * Each listener call in order, as "side" or "side:text"; the list is new for every test.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private void show(DialogFragment dialog, String tag) {
        dialog.show(activity.getSupportFragmentManager(), tag);
        // Without the idle, the fragment transaction has not run and the dialog's view fields are
        // still unset.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean showing(DialogFragment dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first so a pending dismissal completes; a dialog that was never created counts as
        // not showing.
        return dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    @Test
    public void inputDialogHandsTheTypedTextToEachButtonAndStaysOpen() {
        InputDialog dialog = InputDialog.newInstance("Rename batch", "Cancel", "Save", "Batch name", false, "Physics");
        dialog.setListener(new InputDialogListener() {
            @Override public void onLeftClicked(String inputText) { calls.add("left:" + inputText); }
            @Override public void onRightClicked(String inputText) { calls.add("right:" + inputText); }
        });
        show(dialog, InputDialog.TAG);

        assertEquals("Rename batch", dialog.headingView.getText().toString());
        assertEquals("Save", dialog.rightButton.getText().toString());
        assertEquals("Physics", dialog.inputField.getText().toString());
        assertEquals(1, dialog.inputField.getMaxLines());

        // Both buttons read the field at click time, and neither one closes the dialog.
        dialog.inputField.setText("Physics XI");
        dialog.rightButton.performClick();
        dialog.leftButton.performClick();

        assertEquals(List.of("right:Physics XI", "left:Physics XI"), calls);
        assertTrue(showing(dialog));
    }

    @Test
    public void messageDialogHidesAnEmptyDetailAndReportsEachButton() {
        MessageDialog dialog = MessageDialog.newInstance("No", "Yes", "Delete this video?", "");
        dialog.setListener(new MessageDialogListener() {
            @Override public void onLeftClicked() { calls.add("left"); }
            @Override public void onRightClicked() { calls.add("right"); }
        });
        show(dialog, MessageDialog.TAG);

        assertEquals("Delete this video?", dialog.messageView.getText().toString());
        // An empty detail string hides the detail view instead of showing it blank.
        assertEquals(View.GONE, dialog.detailView.getVisibility());

        dialog.leftButton.performClick();
        dialog.rightButton.performClick();
        assertEquals(List.of("left", "right"), calls);
    }

    @Test
    public void datePickerHandsBackThePickedDateOnOkOnly() {
        int[] picked = new int[3];
        DatePickerDialog dialog = new DatePickerDialog();
        // The listener is a field set directly, with no setter.
        dialog.listener = (year, month, day) -> { picked[0] = year; picked[1] = month; picked[2] = day; };
        show(dialog, DatePickerDialog.TAG);

        assertEquals(View.GONE, dialog.headerView.getVisibility());
        // DatePicker months count from 0, so 4 is May. The listener receives 4 unchanged, so the
        // dialog passes the picker's month through without adding 1.
        dialog.datePicker.updateDate(2031, 4, 17);
        dialog.okButton.performClick();

        assertArrayEquals(new int[]{2031, 4, 17}, picked);
        assertFalse(showing(dialog));

        // The same tag can be reused because the first dialog has been dismissed by now.
        DatePickerDialog cancelled = new DatePickerDialog();
        cancelled.listener = (year, month, day) -> calls.add("picked");
        show(cancelled, DatePickerDialog.TAG);
        // Cancel closes the dialog and never calls the listener, so calls stays empty.
        cancelled.cancelButton.performClick();

        assertTrue(calls.isEmpty());
        assertFalse(showing(cancelled));
    }

    @Test
    public void timePickerHandsBackThePresetOrPickedTime() {
        int[] picked = new int[2];
        TimePickerDialog dialog = new TimePickerDialog();
        // The preset hour shows in the picker before the user changes anything.
        dialog.setTime(9, 30, true);
        dialog.setListener((hour, minute) -> { picked[0] = hour; picked[1] = minute; });
        show(dialog, "time");

        TimePicker picker = dialog.rootView.findViewById(R.id.timePickerDialog);
        assertEquals(9, (int) picker.getCurrentHour());
        // The picked time replaces the preset, so OK hands back 18:45, not 9:30.
        picker.setHour(18);
        picker.setMinute(45);
        dialog.okButton.performClick();

        assertArrayEquals(new int[]{18, 45}, picked);
        assertFalse(showing(dialog));
    }

    @Test
    public void inputDialogWithoutPrefillLeavesTheFieldEmpty() {
        // With a null prefill the field starts empty, and with no listener set the right button's
        // click must not throw, or the test fails.
        InputDialog dialog = InputDialog.newInstance("Note", "Cancel", "Send", null, true, null);
        show(dialog, InputDialog.TAG);

        assertEquals("", dialog.inputField.getText().toString());
        assertNull(dialog.listener);
        dialog.rightButton.performClick();
    }
}
