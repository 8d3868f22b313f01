package co.valmera.app.ui.common.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.data.AppDataManager;
import app.di.profile.payment.BatchProgressFragment;
import app.di.profile.session.BatchHomeworkContract;
import app.ui.dialog.InputDialog;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.tutor.studentDetails.studentattendance.StudentAttendanceActivity;
import stubs.backend.BackendStandIn;

/** A user's profile and its batches and assignments tabs, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTabsTest {

    private static BackendStandIn backend;

    /** A fresh store for each test, as each changes Ravi Kumar's batches. */
    @Before
    public void startBackend() throws Exception {
        // Assigned to the static field that member reads, so each test's helpers use that test's
        // store.
        backend = ClassworkSession.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Ravi Kumar's profile (user 102), opened on the tab of this name. */
    private static UserProfileActivity profile(String userId, String tab) throws InterruptedException {
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent().putExtra("EXTRA_USER_ID", userId).putExtra("EXTRA_TAB_NAME", tab)).setup().get();
        // The tab loads asynchronously; either a non-empty list or a visible batches empty view
        // ends the wait.
        ClassworkSession.waitFor(() -> rows(profile).size() > 0 || emptyShown(profile));
        return profile;
    }

    private static Fragment tab(UserProfileActivity profile) {
        return profile.getSupportFragmentManager().findFragmentById(R.id.user_profile_content);
    }

    private static boolean emptyShown(UserProfileActivity profile) {
        // Null until the tab fragment and its view exist, so the waits can poll before the tab is
        // ready.
        View empty = tab(profile) == null || tab(profile).getView() == null ? null
                : tab(profile).getView().findViewById(R.id.batches_empty_view);
        return empty != null && empty.getVisibility() == View.VISIBLE;
    }

    /** Each row's texts, joined. */
    private static List<String> rows(UserProfileActivity profile) {
        List<String> rows = new ArrayList<>();
        if (tab(profile) == null || tab(profile).getView() == null) return rows;
        // BatchProgressFragment keeps its list under a different id from the other tabs.
        RecyclerView list = tab(profile).getView().findViewById(
                tab(profile) instanceof BatchProgressFragment ? R.id.rv_batch_progress : R.id.rv_profile_tab);
        // A hidden list counts as no rows, which lets the wait fall through to the empty view.
        if (list == null || list.getVisibility() != View.VISIBLE) return rows;
        // MeasureSpec 0 is UNSPECIFIED. Laying out at 1000 by 4000 makes the RecyclerView create
        // child views, and only rows that fit in that height are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Hidden children and empty strings are skipped, so a row reads, for example,
                // "Maths Class 10 | MATH10 · Active | Options" with no stray separators.
                if (child.getVisibility() != View.VISIBLE) continue;
                String t = texts(child);
                if (!t.isEmpty()) text.append(text.length() > 0 ? " | " : "").append(t);
            }
        }
        return text.toString();
    }

    private static JsonObject member(int batchId, int studentId) {
        // A linear scan of the live batchStudents table. It returns the row object itself, so
        // removing it or reading its status acts on the store; it returns null when no row
        // matches.
        for (JsonObject row : backend.store().table("batchStudents")) {
            if (row.get("batchId").getAsInt() == batchId && row.get("studentId").getAsInt() == studentId) return row;
        }
        return null;
    }

    @Test
    public void theTutorOpensAStudentsAttendanceFromTheirBatchOptions() throws Exception {
        ClassworkSession.logIn("9000000001", "1111");
        // Past the first launch (the help seen), as a tutor managing students is.
        ((AppDataManager) ClassworkSession.dataManager()).prefs.setFirstLaunch(false);
        UserProfileActivity profile = profile("102", "Batches");

        TabLayout tabs = profile.findViewById(R.id.user_profile_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals(List.of("Batches", "Assignments", "Courses", "Payments"), titles);
        assertEquals("Ravi Kumar", ((TextView) profile.findViewById(R.id.user_profile_name)).getText().toString());
        // For the tutor the row ends in Options; the student's view of the same batch lacks it.
        assertEquals(List.of("Maths Class 10 | MATH10 · Active | Options"), rows(profile));

        // No trial: the options are the attendance history alone (no making inactive or removing)
        RecyclerView list = tab(profile).getView().findViewById(R.id.rv_batch_progress);
        list.getChildAt(0).findViewById(R.id.iv_batch_progress_options).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // The sheet's options are read as one string from the parent of the first option.
        assertEquals("View Attendance History | Cancel", texts((View) sheet.findViewById(R.id.tv_option_1).getParent()));
        sheet.findViewById(R.id.tv_option_1).performClick();
        Intent attendance = shadowOf(profile).getNextStartedActivity();
        assertEquals(StudentAttendanceActivity.class.getName(), attendance.getComponent().getClassName());
        assertEquals("MATH10", attendance.getStringExtra("PARAM_BATCH_CODE"));
        // The profile is user 102, but the attendance extra carries student id 21, the same id the
        // batchStudents rows use for this profile.
        assertEquals(21, ((StudentBaseModel) attendance.getSerializableExtra("PARAM_STUDENT")).getStudentId());
    }

    @Test
    public void theAssignmentsTabListsTheHomeworkOfTheStudentsBatches() throws Exception {
        ClassworkSession.logIn("9000000001", "1111");
        UserProfileActivity profile = profile("102", "Assignments");
        assertTrue(tab(profile) instanceof BatchHomeworkContract);
        List<String> rows = rows(profile);
        // Row 0 is a header carrying the count, and item rows start at index 1.
        assertTrue(rows.get(0), rows.get(0).startsWith("Assignments(11)"));
        assertTrue(rows.get(1), rows.get(1).startsWith("Algebra worksheet | Created by Asha Rao • Maths Class 10"));
        assertTrue(rows.get(1), rows.get(1).endsWith("Pending"));

        // A second profile is opened on Courses; its empty text has its own id, so it is waited
        // for separately.
        UserProfileActivity courses = profile("102", "Courses");
        ClassworkSession.waitFor(() -> tab(courses).getView().findViewById(R.id.tv_profile_tab_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tab(courses).getView().findViewById(R.id.tv_profile_tab_empty).getVisibility());
    }

    @Test
    public void aStudentAsksToJoinABatchByItsCode() throws Exception {
        ClassworkSession.logIn("9000000002", "2222");
        UserProfileActivity profile = profile("102", "Batches");
        assertEquals(List.of("Maths Class 10 | MATH10 · Active"), rows(profile));
        // Deleting student 21's membership of batch 201 straight from the store, then calling
        // refreshData, makes the same tab reload and show its empty view.
        backend.store().table("batchStudents").remove(member(201, 21));
        ((BatchProgressFragment) tab(profile)).refreshData();
        ClassworkSession.waitFor(() -> emptyShown(profile));
        TextView button = tab(profile).getView().findViewById(R.id.empty_batches_button);
        assertEquals("Request To Join", button.getText().toString());
        button.performClick();
        // The dialog is looked up by tag in the tab's child fragment manager, and it is waited for
        // because it appears only after the click is handled.
        ClassworkSession.waitFor(() -> tab(profile).getChildFragmentManager().findFragmentByTag(InputDialog.TAG) != null);
        InputDialog dialog = (InputDialog) tab(profile).getChildFragmentManager().findFragmentByTag(InputDialog.TAG);
        dialog.inputField.setText("PHY11");
        dialog.rightButton.performClick();
        // The join request is awaited in the store: code PHY11 ends up as a membership of batch
        // 202 with status REQUESTED.
        ClassworkSession.waitFor(() -> member(202, 21) != null);
        assertEquals("REQUESTED", member(202, 21).get("status").getAsString());
    }
}
