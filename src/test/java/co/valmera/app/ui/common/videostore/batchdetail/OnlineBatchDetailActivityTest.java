/*
 * Runs the online course and batch detail screen against a local backend shared by the whole
 * class. Each test logs in with the account that the owner or student controls depend on. open
 * starts the screen for course 7 with an optional tab and waits for its tabs, and course7 reads
 * that course's backend row so owner actions can be seen in stored fields. The tests check which
 * fragment fills the tab container, which controls a student cannot see, and what each owner
 * button writes.
 */
package co.valmera.app.ui.common.videostore.batchdetail;

import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.course.overview.CourseOverviewFragment;
import app.ui.videostore.contentlist.CourseContentFragment;
import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.calrelor.SMSurveyActivity;
import co.valmera.app.ui.student.batchdetails.homework.StudentHomeworkDetailActivity;
import co.valmera.app.ui.student.home.StudentHomeActivity;
import co.valmera.app.ui.student.home.batcheslist.BatchesFragment;
import co.valmera.app.ui.tutor.batchdetails.homework.HomeworkFragment;
import co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment;
import stubs.backend.BackendStandIn;

/** An online course's screen: its tabs (the overview and content tabs) and the tutor's controls; a batch's tabs and their student views; against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineBatchDetailActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = ClassworkSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        // No login happens here: each test logs in itself, because the owner and student tests
        // need different accounts.
        System.setProperty("valmera.api.url", backend.url());
    }

    /**
     * In these tests a null tab leaves the first tab selected, and Announcements selects the
     * third.
     */
    private static OnlineBatchDetailActivity open(String tab) throws InterruptedException {
        OnlineBatchDetailActivity activity = ClassworkSession.open(OnlineBatchDetailActivity.class, new Intent()
                .putExtra(OnlineBatchDetailActivity.PARAM_COURSE_ID, 7)
                .putExtra(OnlineBatchDetailActivity.PARAM_COURSE_NAME, "Algebra Foundations")
                .putExtra(OnlineBatchDetailActivity.PARAM_TAB, tab));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Tabs are filled only after the course loads, so a count above zero marks the screen as
        // ready.
        waitFor(() -> tabs.getTabCount() > 0);
        return activity;
    }

    /**
     * Scans the live table list on every call, so it reflects the backend's updates and returns
     * null once the row has been deleted.
     */
    private static JsonObject course7() {
        for (JsonObject course : backend.store().table("courses")) if (course.get("id").getAsInt() == 7) return course;
        return null;
    }

    @Test
    public void showsTheCoursesTabsWithItsOverviewAndTheTutorManagesIt() throws Exception {
        ClassworkSession.logIn("9000000001", "1111");
        OnlineBatchDetailActivity activity = open(null);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());
        CourseOverviewFragment overview = (CourseOverviewFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fl_tab_container);
        waitFor(() -> ((TextView) overview.getView().findViewById(R.id.tv_course_name)).length() > 0);
        assertEquals("Algebra Foundations", ((TextView) overview.getView().findViewById(R.id.tv_course_name)).getText().toString());
        // Opening the course as its owner also starts a survey screen with the course's survey
        // hash. The test waits for that start before taking the intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent survey = shadowOf(activity).getNextStartedActivity();
        assertEquals(SMSurveyActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("course-survey-7", survey.getStringExtra("PARAM_SURVEY_HASH"));

        // Each wait on has() ends as soon as the field exists in the row. It therefore only waits
        // for the screen's call when the row starts without that field.
        activity.findViewById(R.id.btn_unpublish).performClick();
        waitFor(() -> course7().has("status"));
        assertEquals(0, course7().get("status").getAsInt());
        activity.findViewById(R.id.btn_feature).performClick();
        waitFor(() -> course7().has("isFeatured"));
        assertEquals(1, course7().get("isFeatured").getAsInt());
        activity.findViewById(R.id.cb_allow_resell).performClick();
        waitFor(() -> course7().has("sharedPermissions"));
        assertEquals(1, course7().getAsJsonObject("sharedPermissions").get("isReselling").getAsInt());

        // The second tab swaps in the content fragment, while the third leaves the container
        // empty.
        tabs.getTabAt(1).select();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_tab_container) instanceof CourseContentFragment);
        tabs.getTabAt(2).select();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fl_tab_container));

        // The row is kept before the delete so it can be added back. The backend lives for the
        // whole class, and other tests open course 7. List.add puts it at the end of the table
        // rather than in its old place.
        JsonObject course = course7();
        activity.findViewById(R.id.btn_delete).performClick();
        // Deleting ends with the screen finishing, and course7 then returns null because the row
        // is gone from the table.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertNull(course7());
        backend.store().table("courses").add(course);
    }

    @Test
    public void opensTheDeeplinksTabAndAStudentHasNoOwnersControls() throws Exception {
        ClassworkSession.logIn("9000000002", "2222");
        OnlineBatchDetailActivity activity = open("Announcements");
        // The deeplink's tab name selects the third tab. The student sees neither the owner
        // controls nor the resell box.
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_owner_controls).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cb_allow_resell).getVisibility());
    }

    @Test
    public void aStudentsBatchRowOpensTheBatchWithItsTabs() throws Exception {
        ClassworkSession.logIn("9000000002", "2222");
        // The student's home screen is the route into a batch, so its batches list must load
        // before the first row can be clicked.
        StudentHomeActivity home = Robolectric.buildActivity(StudentHomeActivity.class, new Intent()).setup().get();
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content) instanceof BatchesFragment
                && ((BatchesFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content)).adapter.getItemCount() > 0);
        RecyclerView rows = ((BatchesFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content)).rvBatches;
        // Fixed exact sizes lay out the rows so that getChildAt(0) returns a view to click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).performClick();
        // Toasts raised before the batch screen opens are cleared, so the later null check sees
        // only toasts from that screen.
        ShadowToast.reset();

        // The intent that the row click started is reused to open the batch screen through the
        // session helper.
        OnlineBatchDetailActivity activity = ClassworkSession.open(OnlineBatchDetailActivity.class, shadowOf(home).getNextStartedActivity());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() > 0);
        assertEquals("Maths Class 10", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // A batch shows seven tabs, with Overview first, where a course shows three.
        assertEquals(7, tabs.getTabCount());
        assertEquals("Overview", tabs.getTabAt(0).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_owner_controls).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Each tab shows the student's view of it, as the student's batch screen does.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_tab_container) instanceof OverviewFragment);
        // Tab 5 holds the homework list. Clicking its second child must start the student's
        // homework detail screen.
        tabs.getTabAt(5).select();
        HomeworkFragment homework = (HomeworkFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_tab_container);
        waitFor(() -> homework.listView.getChildCount() > 0);
        homework.listView.getChildAt(1).performClick();
        // The start is read from the application's shadow rather than from the batch activity's
        // shadow.
        assertEquals(StudentHomeworkDetailActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Tab 1 leaves the container empty, just as a course's third tab does.
        tabs.getTabAt(1).select();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fl_tab_container));
    }
}
