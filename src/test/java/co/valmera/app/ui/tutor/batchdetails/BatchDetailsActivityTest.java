package co.valmera.app.ui.tutor.batchdetails;

import static app.batch.BatchesSession.logIn;
import static app.batch.BatchesSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.batch.BatchesSession;
import co.thor.nzuas.R;
import co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment;
import stubs.backend.BackendStandIn;

/** A tutor's batch: header and tabs from the stand-in, the Overview tab, and its study-material link. */
@RunWith(RobolectricTestRunner.class)
public class BatchDetailsActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BatchesSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * The extras use these literal keys. With no tab given, no tab extra is added and the activity
     * opens on its default tab, Overview.
     */
    private static BatchDetailsActivity open(String batchCode, String tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra("PARAM_BATCH_CODE", batchCode);
        if (tab != null) intent.putExtra("param_open_tab", tab);
        return Robolectric.buildActivity(BatchDetailsActivity.class, intent).setup().get();
    }

    /**
     * Returns null when no fragment is attached to the tab container, as for a batch the tutor
     * cannot see.
     */
    private static OverviewFragment overview(BatchDetailsActivity activity) {
        return (OverviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content);
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void batchShowsItsHeaderTabsAndOverview() throws Exception {
        logIn(backend, "9000000001", "1111");
        BatchDetailsActivity activity = open("MATH10", null);
        // The header, the tabs and the overview's views fill in at different times after the batch
        // loads, so the test waits until the timings text itself is non-empty.
        waitFor(() -> activity.tabLayout.getTabCount() > 0 && overview(activity) != null
                && overview(activity).tvTimings != null && overview(activity).tvTimings.length() > 0);

        assertEquals("Maths Class 10", activity.tvBatchName.getText().toString());
        assertEquals("CBSE Class 10 · Mathematics", activity.tvBatchInfo.getText().toString());
        // A tutor's batch has seven tabs in all.
        assertEquals(7, activity.tabLayout.getTabCount());
        assertEquals("Overview", activity.tabLayout.getTabAt(activity.tabLayout.getSelectedTabPosition()).getText());
        OverviewFragment overview = overview(activity);
        // Lowercased so the check does not depend on how the AM/PM marker is cased. Each weekly
        // slot takes its own line.
        assertEquals("mon, 05:00 pm - 06:00 pm\nwed, 05:00 pm - 06:00 pm", text(overview.tvTimings).toLowerCase());
        // The student names are joined with commas, with "and" before the last one.
        assertEquals("Ravi, Priya and Arjun", text(overview.tvStudents));
        assertEquals(activity.getString(R.string.batch_no_study_material), text(overview.tvStudyMaterial));
    }

    @Test
    public void tutorPostsAndRemovesTheStudyMaterialLink() throws Exception {
        logIn(backend, "9000000001", "1111");
        BatchDetailsActivity activity = open("PHY11", null);
        // PHY11 has no students, so the test waits on the presenter's loaded batch rather than on
        // a students text.
        waitFor(() -> overview(activity) != null && overview(activity).presenter.getBatchDetails() != null);
        OverviewFragment overview = overview(activity);
        assertEquals(activity.getString(R.string.batch_no_students), text(overview.tvStudents));

        overview.etStudyMaterial.setText("https://example.test/physics-notes");
        overview.bPostStudyMaterial.performClick();
        waitFor(() -> "https://example.test/physics-notes".equals(text(overview.tvStudyMaterial)));

        assertEquals("https://example.test/physics-notes", text(overview.tvStudyMaterial));
        // Row 1 of the batches table is PHY11, found by position in the store.
        assertEquals("https://example.test/physics-notes",
                backend.store().table("batches").get(1).get("batchStudyMaterialUrl").getAsString());
        assertEquals(activity.getString(R.string.batch_study_material_posted), ShadowToast.getTextOfLatestToast());
        // The remove button shows only while a link is stored.
        assertEquals(View.VISIBLE, overview.bRemoveStudyMaterial.getVisibility());

        overview.bRemoveStudyMaterial.performClick();
        waitFor(() -> overview.bRemoveStudyMaterial.getVisibility() == View.GONE);
        // Removing the link stores an empty string, and the overview shows the no-material text
        // again.
        assertEquals("", backend.store().table("batches").get(1).get("batchStudyMaterialUrl").getAsString());
        assertEquals(activity.getString(R.string.batch_no_study_material), text(overview.tvStudyMaterial));
    }

    @Test
    public void openTabIsSelectedAndAnotherTutorsBatchShowsNothing() throws Exception {
        logIn(backend, "9000000001", "1111");
        // The TESTS tag in param_open_tab makes that tab the selected one on open.
        BatchDetailsActivity activity = open("MATH10", "TESTS");
        waitFor(() -> activity.tabLayout.getTabCount() > 0);
        assertEquals("TESTS", activity.tabLayout.getTabAt(activity.tabLayout.getSelectedTabPosition()).getTag());

        // Moving MATH10 to another tutor id means the logged-in tutor no longer owns it. The
        // activity must then show an empty header, no tabs, no overview and a toast.
        backend.store().table("batches").get(0).addProperty("tutorUserId", 999);
        try {
            BatchDetailsActivity other = open("MATH10", null);
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("", other.tvBatchName.getText().toString());
            assertEquals(0, other.tabLayout.getTabCount());
            assertNull(overview(other));
            assertTrue(ShadowToast.shownToastCount() > 0);
        } finally {
            // Puts back owner 101 even when an assertion fails, because the other tests in the
            // class use the same MATH10 row.
            backend.store().table("batches").get(0).addProperty("tutorUserId", 101);
        }
    }

    @Test
    public void eachTabShowsItsAreasFragment() throws Exception {
        logIn(backend, "9000000001", "1111");
        BatchDetailsActivity activity = open("MATH10", "HOMEWORK");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content) != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content)
                instanceof co.valmera.app.ui.tutor.batchdetails.homework.HomeworkFragment);

        // The two arrays pair up by index: each tab tag with the fragment class it must put in the
        // container.
        String[] types = {"TESTS", "ANNOUNCEMENTS", "RESOURCES"};
        Class<?>[] fragments = {co.valmera.app.ui.tutor.batchdetails.tests.BatchDetailsTestsFragment.class,
                co.valmera.app.ui.tutor.batchdetails.announcements.history.AnnouncementHistoryFragment.class,
                co.valmera.app.ui.tutor.batchdetails.resources.ResourcesFragment.class};
        for (int t = 0; t < types.length; t++) {
            for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
                // Tabs are found by their tag, not their position.
                if (types[t].equals(activity.tabLayout.getTabAt(i).getTag())) activity.tabLayout.getTabAt(i).select();
            }
            // Copied into a local that stays fixed, because the lambda below cannot capture the
            // changing loop variable t.
            Class<?> expected = fragments[t];
            waitFor(() -> expected.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content)));
            assertTrue(types[t], expected.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content)));
        }
        // The ATTENDANCE tab shows no fragment. Instead it starts AttendanceActivity for the same
        // batch code.
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
            if ("ATTENDANCE".equals(activity.tabLayout.getTabAt(i).getTag())) activity.tabLayout.getTabAt(i).select();
        }
        android.content.Intent attendance = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(co.valmera.app.ui.tutor.attendance.AttendanceActivity.class.getName(), attendance.getComponent().getClassName());
        assertEquals("MATH10", attendance.getStringExtra(co.valmera.app.ui.tutor.attendance.AttendanceActivity.PARAM_BATCH_CODE));
    }
}
