/*
 * Checks the Batches tab on the tutor home against one BatchesSession backend that all tests in
 * the class share. Each test logs in, builds HomeActivity, waits for the tab's adapter to fill,
 * and then reads rows after forcing a layout. The tests cover listing and opening, search and
 * sorting, the premium gate on adding a batch, and the empty state. Two tests change stored
 * batches in place, so each puts the original values back for the tests that follow.
 */
package co.valmera.app.ui.tutor.home.batcheslist;

import static app.batch.BatchesSession.dataManager;
import static app.batch.BatchesSession.logIn;
import static app.batch.BatchesSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.batch.BatchesSession;
import co.thor.nzuas.R;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment;
import co.valmera.app.ui.tutor.createbatch.CreateBatchActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;
import co.valmera.app.ui.tutor.upgradepro.UpgradeProTutorFragment;
import stubs.backend.BackendStandIn;

/** The tutor home's Batches tab: the tutor's batch list from the stand-in, search, sort, open and add. */
@RunWith(RobolectricTestRunner.class)
public class BatchesFragmentTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // BatchesSession.startBackend seeds the data these tests expect: two classroom batches for
        // the logged-in tutor.
        backend = BatchesSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Opens the tutor's home and waits for its Batches tab to list the batches. */
    private static BatchesFragment openBatchesTab() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached before the wait begins.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // The fragment and its adapter appear asynchronously, so each is checked for null before
        // the item count is read.
        waitFor(() -> fragment(home) != null && fragment(home).adapter != null && fragment(home).adapter.getItemCount() > 0);
        BatchesFragment fragment = fragment(home);
        assertNotNull("the Batches tab shows the batch list", fragment);
        return fragment;
    }

    private static BatchesFragment fragment(HomeActivity home) {
        return (BatchesFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content);
    }

    /**
     * The RecyclerView is not laid out by the test host, so measure and layout into a 1000x4000
     * box force it to bind child views. Their batch names are then joined with commas, for example
     * "A,B".
     */
    private static String rows(BatchesFragment fragment) {
        RecyclerView list = fragment.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(i == 0 ? "" : ",").append(((TextView) list.getChildAt(i).findViewById(R.id.tv_batch_name)).getText());
        }
        return names.toString();
    }

    @Test
    public void batchesTabListsTheTutorsClassroomBatchesAndOpensOne() throws Exception {
        logIn(backend, "9000000001", "1111");
        BatchesFragment fragment = openBatchesTab();

        // Two rows, and the header count in capitals agrees with them.
        assertEquals("Maths Class 10,Physics Class 11", rows(fragment));
        assertEquals("2 CLASSROOM BATCHES", fragment.tv_batch_count.getText().toString());
        View maths = fragment.recyclerView.getChildAt(0);
        assertEquals("3 Students", ((TextView) maths.findViewById(R.id.tv_students_count)).getText().toString());
        View physics = fragment.recyclerView.getChildAt(1);
        assertEquals("1 Asked to join", ((TextView) physics.findViewById(R.id.tv_asked_to_join)).getText().toString());

        // Tapping the card opens BatchDetailsActivity with that batch's code under
        // PARAM_BATCH_CODE.
        maths.findViewById(R.id.card_view).performClick();
        Intent opened = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(BatchDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("MATH10", opened.getStringExtra("PARAM_BATCH_CODE"));

        // Runs the main-thread work queued by the first click before the second click, so the two
        // started intents are read in order.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The "asked to join" link opens the same details screen, but with param_open_tab set to
        // StudentsFragment.TAG so it lands on the students tab.
        physics.findViewById(R.id.tv_asked_to_join).performClick();
        opened = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals("PHY11", opened.getStringExtra("PARAM_BATCH_CODE"));
        assertEquals(StudentsFragment.TAG, opened.getStringExtra("param_open_tab"));
    }

    @Test
    public void searchFiltersByBatchCourseOrSubjectAndSortByCourseReorders() throws Exception {
        logIn(backend, "9000000001", "1111");
        BatchesFragment fragment = openBatchesTab();

        // The SearchView must be expanded before setQuery; passing submit=false filters as the
        // text changes.
        fragment.svBatches.setIconified(false);
        fragment.svBatches.setQuery("phys", false);
        waitFor(() -> fragment.adapter.getItemCount() == 1);
        assertEquals("Physics Class 11", rows(fragment));
        // With one match the count label uses the singular "BATCH".
        assertEquals("1 CLASSROOM BATCH", fragment.tv_batch_count.getText().toString());

        // "class 10" matches only one batch, so the search also covers text beyond the batch
        // name's first word.
        fragment.svBatches.setQuery("class 10", false);
        waitFor(() -> "Maths Class 10".equals(rows(fragment)));
        assertEquals("Maths Class 10", rows(fragment));

        fragment.clearSearchFilter();
        waitFor(() -> fragment.adapter.getItemCount() == 2);
        // Renaming the first stored batch's course to "Z course" makes it sort last by course
        // name, which reverses the list.
        backend.store().table("batches").get(0).addProperty("courseName", "Z course");
        // performIdentifierAction runs the sort menu's handler just as a tap would, and updates
        // tv_sort_type.
        fragment.sortMenu.getMenu().performIdentifierAction(R.id.sort_option_course_name, 0);
        assertEquals(fragment.getString(R.string.sort_by_course_name), fragment.tv_sort_type.getText().toString());
        // Reloading after the sort shows that the chosen sort is kept for freshly fetched batches,
        // and that the label survives the reload.
        fragment.presenter.loadBatches();
        waitFor(() -> "Physics Class 11,Maths Class 10".equals(rows(fragment)));
        assertEquals("Physics Class 11,Maths Class 10", rows(fragment));
        assertEquals(fragment.getString(R.string.sort_by_course_name), fragment.tv_sort_type.getText().toString());
        // Puts the course name back because the backend's data is shared with the other tests in
        // this class.
        backend.store().table("batches").get(0).addProperty("courseName", "CBSE Class 10");
    }

    @Test
    public void addingABatchIsForProTutorsAndOthersSeeTheUpgradePrompt() throws Exception {
        logIn(backend, "9000000001", "1111");
        BatchesFragment fragment = openBatchesTab();

        // Premium status 1 lets the add button open CreateBatchActivity straight away.
        dataManager().setPremiumStatus(1);
        fragment.onAddBatchClicked();
        Intent opened = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(CreateBatchActivity.class.getName(), opened.getComponent().getClassName());

        // With status 0 the same button shows UpgradeProTutorFragment as a child fragment; that is
        // found by tag once the transaction commits.
        dataManager().setPremiumStatus(0);
        fragment.onAddBatchClicked();
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag(UpgradeProTutorFragment.TAG) != null);
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag(UpgradeProTutorFragment.TAG) instanceof UpgradeProTutorFragment);
    }

    @Test
    public void aTutorWithoutClassroomBatchesSeesTheEmptyState() throws Exception {
        logIn(backend, "9000000001", "1111");
        BatchesFragment fragment = openBatchesTab();
        // Moving every batch to tutorUserId 999 leaves the logged-in tutor with none. The finally
        // block puts back 101 so later tests still see the batches.
        backend.store().table("batches").forEach(b -> b.addProperty("tutorUserId", 999));
        try {
            fragment.presenter.loadBatches();
            waitFor(() -> fragment.adapter.getItemCount() == 0);
            assertEquals(View.VISIBLE, fragment.ll_no_batches.getVisibility());
            assertEquals("Add your first batch", fragment.tv_no_batch_text.getText().toString());
        } finally {
            backend.store().table("batches").forEach(b -> b.addProperty("tutorUserId", 101));
        }
    }
}
