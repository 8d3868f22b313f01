package co.valmera.app.ui.common.chatV2.selectrecipient;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.chat.filter.FilterBottomSheet;
import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;
import co.valmera.app.ui.common.chat.chatwindow.ShowAllFiltersActivity;
import stubs.backend.BackendStandIn;

/** Picking chat recipients (search, the filter sheet, all courses) and adding them to a group, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SelectRecipientActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = ClassworkSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Builds the row by string concatenation, so participants must be a JSON array in text form;
     * the type and name are fixed. The row is appended to the live table and returned, so callers
     * can read it later.
     */
    private static JsonObject group(int id, String participants) {
        JsonObject group = JsonParser.parseString("{\"id\": " + id + ", \"type\": 2, \"name\": \"Physics doubts\", \"participants\": "
                + participants + "}").getAsJsonObject();
        backend.store().table("conversations").add(group);
        return group;
    }

    /**
     * Collects user ids in stored order, which the assertions compare as ordered lists.
     */
    private static List<Integer> participantIds(JsonObject conversation) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement p : conversation.getAsJsonArray("participants")) ids.add(p.getAsJsonObject().get("userId").getAsInt());
        return ids;
    }

    /**
     * Reads tv_recipient_name from each laid-out child in order.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_recipient_name)).getText().toString());
        }
        return names;
    }

    /**
     * Passes a condition that never holds to waitFor. It is used right after the click that shows
     * the filter sheet, or after a recreate, before the sheet's views are read.
     */
    private static void idle() throws InterruptedException {
        waitFor(() -> false);
    }

    @Test
    public void adminAddsAPickedPersonToTheGroupFromTheChatMenu() throws Exception {
        logIn("9000000001", "1111");
        // Group 610 has admin 101, the logged-in account, and member 102.
        JsonObject group = group(610, "[{\"userId\": 101, \"isAdmin\": 1}, {\"userId\": 102, \"isAdmin\": 0}]");
        ChatWindowActivity chat = ClassworkSession.open(ChatWindowActivity.class, new Intent().putExtra("PARAM_CONVERSATION_ID", 610));
        waitFor(() -> chat.users.size() == 2 && chat.presenter.getConversation() != null);
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.chat_menu_add_participants));
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(SelectRecipientActivity.class.getName(), pick.getComponent().getClassName());

        SelectRecipientActivity activity = ClassworkSession.open(SelectRecipientActivity.class, pick);
        // With no conversation the picker lists two people; here only one is listed, because 102
        // already belongs to 610.
        waitFor(() -> activity.listView.getChildCount() == 1);
        assertEquals(List.of("Meena Kumar"), names(activity.listView));
        // The row's label shows the person's role in capitals.
        assertEquals("PARENT", ((TextView) activity.listView.getChildAt(0).findViewById(R.id.tv_label)).getText().toString());

        activity.listView.getChildAt(0).performClick();
        // The counter reads picked of listed: one of one.
        assertEquals("1 of 1 selected", activity.countView.getText().toString());
        activity.findViewById(R.id.recipient_done).performClick();
        // The picker finishes only after the change is saved, so the participants are read from
        // the group row afterwards.
        waitFor(activity::isFinishing);

        // The added person, 103, is appended after the existing participants.
        assertEquals(List.of(101, 102, 103), participantIds(group));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void searchAndFiltersNarrowThePeopleAndAllCoursesCanBePicked() throws Exception {
        logIn("9000000001", "1111");
        SelectRecipientActivity activity = ClassworkSession.open(SelectRecipientActivity.class, new Intent());
        // With no search or filter, both people are listed.
        waitFor(() -> activity.listView.getChildCount() == 2);
        assertEquals(List.of("Ravi Kumar", "Meena Kumar"), names(activity.listView));

        // The lowercase query still matches, so search ignores case.
        activity.searchView.setText("meena");
        waitFor(() -> activity.listView.getChildCount() == 1);
        assertEquals(List.of("Meena Kumar"), names(activity.listView));
        // Clearing the query restores both rows.
        activity.searchView.setText("");
        waitFor(() -> activity.listView.getChildCount() == 2);

        // The sheet: the user types and the first batches; picking the parents type leaves Meena.
        activity.findViewById(R.id.recipient_filter).performClick();
        idle();
        FilterBottomSheet sheet = activity.filterSheet;
        // The sheet offers three type checkboxes, with Parents at index 1, and no batches are
        // selected yet.
        assertEquals(3, sheet.recipientsRecycler.getChildCount());
        assertEquals("Parents", ((CheckBox) sheet.recipientsRecycler.getChildAt(1)).getText().toString());
        assertEquals("Batches (0 selected)", sheet.batchesSelectedText.getText().toString());
        ((CheckBox) sheet.recipientsRecycler.getChildAt(1)).performClick();

        // Turned with the sheet open, the screen comes back with the sheet and its ticks.
        ActivityController<SelectRecipientActivity> turned = Robolectric.buildActivity(SelectRecipientActivity.class, new Intent()).setup();
        // A second, separate instance is ticked and recreated; the first instance's sheet is
        // applied afterwards.
        turned.get().findViewById(R.id.recipient_filter).performClick();
        idle();
        ((CheckBox) turned.get().filterSheet.recipientsRecycler.getChildAt(1)).performClick();
        // Recreate stands in for a rotation, taking the activity through destroy and create with
        // saved state.
        turned.recreate();
        idle();
        // In the new instance the restored sheet is found by its fragment tag, "filters".
        FilterBottomSheet restored = (FilterBottomSheet) turned.get().getSupportFragmentManager().findFragmentByTag("filters");
        assertEquals("Batches (0 selected)", restored.batchesSelectedText.getText().toString());
        // The Parents tick survives the recreate.
        assertTrue(((CheckBox) restored.recipientsRecycler.getChildAt(1)).isChecked());
        // Back on the first instance, applying its Parents tick narrows the list to one person.
        sheet.applyButton.performClick();
        waitFor(() -> activity.listView.getChildCount() == 1);
        assertEquals(List.of("Meena Kumar"), names(activity.listView));

        // All courses: one picked there narrows to the people in its batches (Ravi, with no type chosen).
        activity.findViewById(R.id.recipient_filter).performClick();
        idle();
        FilterBottomSheet again = activity.filterSheet;
        ((CheckBox) again.recipientsRecycler.getChildAt(1)).performClick();
        // The all-courses link must start an intent carrying 2 under typeKey.
        again.viewAllCoursesText.performClick();
        Intent all = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, all.getIntExtra(FilterBottomSheet.typeKey, -1));
        ShowAllFiltersActivity courses = ClassworkSession.open(ShowAllFiltersActivity.class, all);
        waitFor(() -> courses.listView.getChildCount() == 2);
        assertEquals("CBSE Class 10", ((CheckBox) courses.listView.getChildAt(0)).getText().toString());
        ((CheckBox) courses.listView.getChildAt(0)).performClick();
        // Done leaves a result intent on the courses screen, which is asserted non-null before
        // use.
        courses.findViewById(R.id.filters_done).performClick();
        Intent result = shadowOf(courses).getResultIntent();
        assertNotNull(result);

        // The result is delivered by hand under courseRequestCode, after which the open sheet
        // shows one course selected.
        activity.onActivityResult(FilterBottomSheet.courseRequestCode, Activity.RESULT_OK, result);
        assertEquals("Courses (1 selected)", again.coursesSelectedText.getText().toString());
        again.applyButton.performClick();
        // The wait also checks the name, since the one-row count already held before applying.
        waitFor(() -> activity.listView.getChildCount() == 1 && names(activity.listView).contains("Ravi Kumar"));
        assertEquals(List.of("Ravi Kumar"), names(activity.listView));
        // Picked rows show their selectable checkbox.
        assertEquals(View.VISIBLE, activity.listView.getChildAt(0).findViewById(R.id.cb_selectable).getVisibility());
    }

    @Test
    public void doneWithNobodyPickedSendsNothingAndAnotherThanTheAdminIsRefused() throws Exception {
        logIn("9000000001", "1111");
        // Group 611 matches 610: admin 101 and member 102.
        JsonObject group = group(611, "[{\"userId\": 101, \"isAdmin\": 1}, {\"userId\": 102, \"isAdmin\": 0}]");
        SelectRecipientActivity activity = ClassworkSession.open(SelectRecipientActivity.class,
                new Intent().putExtra(SelectRecipientActivity.PARAM_CONVERSATION_ID, 611));
        // One addable person is listed, since 102 is already a member.
        waitFor(() -> activity.listView.getChildCount() == 1);
        activity.findViewById(R.id.recipient_done).performClick();
        // Done with nothing picked shows a toast and leaves the picker open; both are checked
        // straight after the click.
        assertEquals("Select atleast one participant", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());

        // The second account is 102, a member of 611 but not its admin.
        logIn("9000000002", "2222");
        SelectRecipientActivity student = ClassworkSession.open(SelectRecipientActivity.class,
                new Intent().putExtra(SelectRecipientActivity.PARAM_CONVERSATION_ID, 611));
        waitFor(() -> student.listView.getChildCount() == 1);
        student.listView.getChildAt(0).performClick();
        student.findViewById(R.id.recipient_done).performClick();
        // The refusal arrives as a toast after the request, so the test waits for its text.
        waitFor(() -> "Only admins can change participants".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Only admins can change participants", ShadowToast.getTextOfLatestToast());
        // Both participants are unchanged, and the picker stays open.
        assertEquals(List.of(101, 102), participantIds(group));
        assertTrue(!student.isFinishing());
    }
}
