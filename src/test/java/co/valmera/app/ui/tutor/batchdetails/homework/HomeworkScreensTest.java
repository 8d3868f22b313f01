package co.valmera.app.ui.tutor.batchdetails.homework;

import static co.valmera.app.ui.ClassworkSession.host;
import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.open;
import static co.valmera.app.ui.ClassworkSession.rows;
import static co.valmera.app.ui.ClassworkSession.texts;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.pdfview.PdfViewerActivity;
import co.valmera.app.ui.common.userprofile.UserProfileActivity;
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity;
import co.valmera.app.ui.student.batchdetails.homework.StudentHomeworkDetailActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.detail.HomeworkDetailActivity;
import stubs.backend.BackendStandIn;

/** A batch's homework list and a homework's details, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkScreensTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Returns once the homework has loaded and loading has stopped, so the views are filled in.
     */
    private static HomeworkDetailActivity openDetail(int homeworkId) throws InterruptedException {
        HomeworkDetailActivity activity = open(HomeworkDetailActivity.class, new Intent()
                .putExtra(HomeworkDetailActivity.PARAM_BATCH_CODE, "MATH10")
                .putExtra(HomeworkDetailActivity.PARAM_HW_ID, homeworkId));
        waitFor(() -> activity.homework != null && !activity.isLoading());
        return activity;
    }

    @Test
    public void listPagesUnderMonthHeadersSearchesAndOpensAHomework() throws Exception {
        HomeworkFragment fragment = host(HomeworkFragment.newInstance("MATH10"));
        waitFor(() -> fragment.listView.getChildCount() > 0);

        List<String> firstPage = texts(fragment.listView);
        // Month headers run newest first, and within a month the later due date comes first.
        assertEquals(Arrays.asList("Dec 2026", "Algebra worksheet · 18 Dec", "Fractions practice · 15 Dec"), firstPage.subList(0, 3));
        // Twelve rows make up the first page: the Dec header and six homeworks at rows 1 to 6,
        // then the Nov header at row 7 and four more homeworks at rows 8 to 11. The load-more view
        // shows because further homeworks remain.
        assertEquals(12, firstPage.size());
        assertEquals("Nov 2026", firstPage.get(7));
        assertEquals(View.VISIBLE, fragment.moreView.getVisibility());

        fragment.moreView.performClick();
        waitFor(() -> fragment.listView.getChildCount() > 12);
        // The second page adds one homework. It joins the existing Nov group, so no second Nov
        // header is added, and the row count goes from 12 to 13.
        assertEquals(Arrays.asList("Mental maths · 10 Nov"), texts(fragment.listView).subList(12, 13));
        assertEquals(13, fragment.listView.getChildCount());
        // That was the last page, so the load-more view is hidden.
        assertEquals(View.GONE, fragment.moreView.getVisibility());

        fragment.search("prime");
        // One match plus its month header gives two rows.
        waitFor(() -> fragment.listView.getChildCount() == 2);
        assertEquals(Arrays.asList("Nov 2026", "Prime numbers · 24 Nov"), texts(fragment.listView));

        fragment.search("no such homework");
        waitFor(() -> fragment.emptyView.getVisibility() == View.VISIBLE);

        // Clearing the search reloads from the first page only, so there are 12 rows again, not
        // 13.
        fragment.search("");
        waitFor(() -> fragment.listView.getChildCount() == 12);
        // Row 1 is the first homework under the Dec header, id 801.
        fragment.listView.getChildAt(1).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeworkDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(801, started.getIntExtra(HomeworkDetailActivity.PARAM_HW_ID, 0));
        assertEquals("MATH10", started.getStringExtra(HomeworkDetailActivity.PARAM_BATCH_CODE));
    }

    @Test
    public void detailListsOnlyTheStudentsTheHomeworkWasGivenTo() throws Exception {
        // Homework 802 was given to two of the three students, and only those two are listed.
        assertEquals(Arrays.asList("Ravi Kumar", "Priya Shah"), texts(openDetail(802).studentsView));
    }

    @Test
    public void detailMarksStudentsDoneWithSmsAndDeletesTheHomework() throws Exception {
        HomeworkDetailActivity activity = openDetail(801);
        assertEquals("Algebra worksheet", activity.titleView.getText().toString());
        assertEquals("Due 18 Dec 2026", activity.dueView.getText().toString());
        assertEquals(Arrays.asList("Ravi Kumar", "Priya Shah", "Arjun Nair"), texts(activity.studentsView));
        CheckBox arjun = (CheckBox) activity.studentsView.getChildAt(2);
        // Arjun had already completed 801, so his box starts checked and cannot be unchecked.
        assertTrue(arjun.isChecked());
        assertFalse(arjun.isEnabled());

        ((CheckBox) activity.studentsView.getChildAt(0)).setChecked(true);
        activity.sendSmsView.setChecked(true);
        activity.findViewById(R.id.b_hw_mark_done).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.homework_status_changed_sms), ShadowToast.getTextOfLatestToast());
        // Ravi, id 21, is appended after the already stored 23, and a single SMS row is queued for
        // the change.
        assertEquals("[23,21]", rows(backend, "homeworks", "homeworkId", "801").get(0).get("completedStudentIds").toString());
        assertEquals(1, backend.store().table("homeworkSms").size());
        // Once saved as done, Ravi's box is disabled as well.
        waitFor(() -> !((CheckBox) activity.studentsView.getChildAt(0)).isEnabled());

        activity.findViewById(R.id.b_hw_delete).performClick();
        waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.homework_deleted), ShadowToast.getTextOfLatestToast());
        assertTrue(rows(backend, "homeworks", "homeworkId", "801").isEmpty());
    }

    @Test
    public void attachmentThatCannotBeDownloadedOpensInThePdfViewer() throws Exception {
        HomeworkDetailActivity activity = openDetail(801);
        // Measuring and laying out the list makes it create its child views, without which
        // getChildAt(0) would return nothing.
        activity.attachmentsView.measure(0, 0);
        activity.attachmentsView.layout(0, 0, 1000, 1000);
        activity.attachmentsView.getChildAt(0).performClick();

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), started.getComponent().getClassName());
        // When the download fails, the screen shows a toast and opens the same URL in
        // PdfViewerActivity instead.
        assertEquals("http://127.0.0.1:9/static/algebra-sheet.pdf", started.getStringExtra("PARAM_DOC_URL"));
        assertEquals("Download failed, try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void studentOpensAHomeworkFromTheirBatchOrProfileAndSeesWhetherTheyHaveDoneIt() throws Exception {
        logIn("9000000002", "2222");
        // The student's batch screen, opened on its homework tab, hosts the same HomeworkFragment.
        StudentBatchDetailsActivity batch = open(StudentBatchDetailsActivity.class, new Intent()
                .putExtra("PARAM_BATCH_CODE", "MATH10").putExtra("param_open_tab", "HOMEWORK"));
        waitFor(() -> batch.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content) instanceof HomeworkFragment);
        HomeworkFragment tab = (HomeworkFragment) batch.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content);
        waitFor(() -> tab.listView.getChildCount() > 0);
        // Students cannot add homework, so the add button is hidden.
        assertEquals(View.GONE, tab.getView().findViewById(R.id.b_add_homework).getVisibility());
        tab.listView.getChildAt(1).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudentHomeworkDetailActivity.class.getName(), intent.getComponent().getClassName());
        StudentHomeworkDetailActivity before = open(StudentHomeworkDetailActivity.class, intent);
        waitFor(() -> before.titleView.getText().length() > 0);
        assertEquals("Algebra worksheet", before.titleView.getText().toString());
        assertEquals("Exercise set 1 from the workbook", before.descriptionView.getText().toString());
        assertEquals("Not done yet", before.statusView.getText().toString());

        // Adding id 21 to the stored list and reopening the same intent shows Done, because the
        // screen reads the status from the backend each time it opens.
        rows(backend, "homeworks", "homeworkId", "801").get(0).getAsJsonArray("completedStudentIds").add(21);
        StudentHomeworkDetailActivity after = open(StudentHomeworkDetailActivity.class, intent);
        waitFor(() -> after.titleView.getText().length() > 0);
        assertEquals("Done", after.statusView.getText().toString());

        // The profile's Assignments tab: a row opens the same view of it.
        UserProfileActivity profile = open(UserProfileActivity.class, new Intent()
                .putExtra("EXTRA_USER_ID", "102").putExtra("EXTRA_TAB_NAME", "Assignments"));
        // The profile tab builds its list asynchronously, so the test waits for both the
        // RecyclerView and its adapter.
        waitFor(() -> profile.findViewById(R.id.rv_profile_tab) != null
                && ((RecyclerView) profile.findViewById(R.id.rv_profile_tab)).getAdapter() != null);
        RecyclerView assignments = profile.findViewById(R.id.rv_profile_tab);
        assignments.measure(0, 0);
        // A tall layout makes the list create enough rows for child 1 to exist.
        assignments.layout(0, 0, 1000, 4000);
        assignments.getChildAt(1).performClick();
        Intent fromProfile = shadowOf(profile).getNextStartedActivity();
        assertEquals(StudentHomeworkDetailActivity.class.getName(), fromProfile.getComponent().getClassName());
        // The profile row carries the batch code and homework id over, so it opens the same view
        // as the batch tab does.
        assertEquals("MATH10", fromProfile.getStringExtra(StudentHomeworkDetailActivity.PARAM_BATCH_CODE));
        assertEquals(801, fromProfile.getIntExtra(StudentHomeworkDetailActivity.PARAM_HW_ID, 0));
    }
}
