/*
 * Drives the homework form from start to finish under Robolectric. Each test starts a new backend
 * through ClassworkSession and logs in, then opens the add or edit screen. It fills the
 * HomeworkCreateUpdateFragment views, clicks save, and runs the started services so the background
 * upload reaches the backend. Results are checked on screen, in the Homework tab list or the
 * details title, and in the backend tables that rows reads back. A refused save is checked by its
 * toast and by the absence of any started service.
 */
package co.valmera.app.ui.tutor.batchdetails.homework.createupdate;

import static co.valmera.app.ui.ClassworkSession.attach;
import static co.valmera.app.ui.ClassworkSession.host;
import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.open;
import static co.valmera.app.ui.ClassworkSession.rows;
import static co.valmera.app.ui.ClassworkSession.runStartedServices;
import static co.valmera.app.ui.ClassworkSession.texts;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.tutor.batchdetails.homework.HomeworkFragment;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.create.AddHomeworkActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.update.EditHomeworkActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.detail.HomeworkDetailActivity;
import stubs.backend.BackendStandIn;

/**
 * Creating (the batch's Homework tab's Add homework) and editing (a homework's details' Edit homework) a batch's
 * homework: the form, then the background upload, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkCreateUpdateTest {

    /**
     * Assigned anew in every setUp and stopped in tearDown, so rows written by one test, such as
     * the new homework, are gone before the next test starts.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        // The backend is started before logIn so that the login has a server to answer it.
        backend = ClassworkSession.startBackend();
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Looks up the form fragment that the add screen places in fl_hw_container. The lookup returns
     * null until the fragment has been added, which is why callers test for null inside waitFor
     * before using it.
     */
    private static HomeworkCreateUpdateFragment form(androidx.fragment.app.FragmentActivity activity) {
        return (HomeworkCreateUpdateFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_hw_container);
    }

    @Test
    public void aNewHomeworkFromTheTabGoesWithItsFileToThePickedStudentsWithSmsAndTheListShowsIt() throws Exception {
        // Hosts the tab for batch MATH10 and waits until its list has rows, so the Add button is
        // clicked only after the tab has loaded.
        HomeworkFragment tab = host(HomeworkFragment.newInstance("MATH10"));
        waitFor(() -> tab.listView.getChildCount() > 0);
        tab.getView().findViewById(R.id.b_add_homework).performClick();
        // The click only records the start intent; open then builds AddHomeworkActivity from that
        // recorded intent.
        AddHomeworkActivity activity = open(AddHomeworkActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The form loads the batch's students asynchronously, so the test polls until all three
        // checkbox rows exist.
        waitFor(() -> form(activity) != null && form(activity).studentsView.getChildCount() == 3);
        HomeworkCreateUpdateFragment form = form(activity);
        assertEquals(Arrays.asList("Ravi Kumar", "Priya Shah", "Arjun Nair"), texts(form.studentsView));

        form.titleView.setText("Triangles");
        form.descriptionView.setText("Exercise 4.2");
        form.dueDateView.setText("2027-01-10");
        ((CheckBox) form.studentsView.getChildAt(1)).setChecked(false);
        // The checkbox at index 1 is unchecked just above, so only the first and third students
        // are picked. The later studentIds of [21,23] and the absence of SMS rows for student 22
        // confirm this.
        form.sendSmsView.setChecked(true);
        // attach supplies a file named triangles.pdf with the given bytes through the screen's
        // attach button.
        attach(activity, R.id.b_hw_attach, "triangles.pdf", "%PDF-1.4 triangles");
        activity.findViewById(R.id.b_hw_save).performClick();
        // Save finishes the screen at once. The upload runs afterwards in a started service, so
        // nothing reaches the backend until runStartedServices is called.
        assertTrue(activity.isFinishing());
        runStartedServices();
        // A list row reads as the title, a dot and the due day and month; the test waits for the
        // refreshed tab to show it.
        waitFor(() -> texts(tab.listView).contains("Triangles · 10 Jan"));

        // The list puts a month header row first, taken from the due date's month, and then the
        // homework row under it.
        assertEquals(Arrays.asList("Jan 2027", "Triangles · 10 Jan"), texts(tab.listView).subList(0, 2));
        JsonObject homework = rows(backend, "homeworks", "title", "Triangles").get(0);
        assertEquals("MATH10", homework.get("batchCode").getAsString());
        assertEquals("Exercise 4.2", homework.get("description").getAsString());
        // toString gives the compact JSON text of the array, so both the ids and their order must
        // match exactly.
        assertEquals("[21,23]", homework.get("studentIds").toString());
        JsonObject file = homework.getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertEquals("triangles.pdf", file.get("fileName").getAsString());
        // The attachment url must match exactly one upload row, which shows that the file was
        // uploaded once and linked to the homework.
        assertEquals(1, rows(backend, "uploads", "url", file.get("url").getAsString()).size());
        int id = homework.get("homeworkId").getAsInt();
        // One SMS row is expected per picked student, so there are two rows for the new homework
        // id.
        assertEquals(2, rows(backend, "homeworkSms", "homeworkId", String.valueOf(id)).size());
        // This looks across every SMS row for student 22, not only those of this homework.
        assertTrue(rows(backend, "homeworkSms", "studentId", "22").isEmpty());
    }

    @Test
    public void aHomeworkEditedFromItsDetailsKeepsItsAttachmentsAndTheDetailsShowTheChange() throws Exception {
        // Opens the details screen directly for homework 801 in batch MATH10, with no tab
        // involved.
        HomeworkDetailActivity detail = open(HomeworkDetailActivity.class, new Intent()
                .putExtra(HomeworkDetailActivity.PARAM_BATCH_CODE, "MATH10").putExtra(HomeworkDetailActivity.PARAM_HW_ID, 801));
        detail.findViewById(R.id.b_hw_edit).performClick();
        // The Edit click is recorded on the details activity; open builds EditHomeworkActivity
        // from that intent.
        EditHomeworkActivity activity = open(EditHomeworkActivity.class, shadowOf(detail).getNextStartedActivity());
        // The edit screen exposes its form as a field, and the form's views are filled only after
        // loading. The test therefore waits for both the form and its title view.
        waitFor(() -> activity.form != null && activity.form.titleView != null);
        HomeworkCreateUpdateFragment form = activity.form;
        // The form comes prefilled from the stored homework, including its due date in the same
        // text form the add test types.
        assertEquals("Algebra worksheet", form.titleView.getText().toString());
        assertEquals("2026-12-18", form.dueDateView.getText().toString());

        form.titleView.setText("Algebra worksheet 2");
        // Only the title is changed. The attachment is left untouched, and the check further down
        // shows it survives the update.
        activity.findViewById(R.id.b_hw_save).performClick();
        runStartedServices();
        // Because the edit goes through a started service, the test waits on the backend row
        // rather than on the screen.
        waitFor(() -> !rows(backend, "homeworks", "title", "Algebra worksheet 2").isEmpty());

        JsonObject homework = rows(backend, "homeworks", "homeworkId", "801").get(0);
        assertEquals("Algebra worksheet 2", homework.get("title").getAsString());
        assertEquals("algebra-sheet.pdf", homework.getAsJsonArray("attachments").get(0).getAsJsonObject().get("fileName").getAsString());
        // The details show the change
        waitFor(() -> detail.titleView.getText().toString().equals("Algebra worksheet 2"));
        assertEquals("Algebra worksheet 2", detail.titleView.getText().toString());
    }

    @Test
    public void theFormWantsATitleADateAndAStudent() throws Exception {
        // Opened with only the batch code extra, without going through the tab.
        AddHomeworkActivity activity = open(AddHomeworkActivity.class,
                new Intent().putExtra(AddHomeworkActivity.PARAM_BATCH_CODE, "MATH10"));
        waitFor(() -> form(activity) != null && form(activity).studentsView.getChildCount() == 3);
        HomeworkCreateUpdateFragment form = form(activity);

        form.titleView.setText("Triangles");
        // A due date that is not a date is typed while a title is present. The save is refused
        // with the homework_title_needed toast.
        form.dueDateView.setText("next week");
        activity.findViewById(R.id.b_hw_save).performClick();
        assertEquals(activity.getString(R.string.homework_title_needed), ShadowToast.getTextOfLatestToast());

        form.dueDateView.setText("2026-12-21");
        // Unchecks all three students, with the due date now valid.
        for (int i = 0; i < 3; i++) ((CheckBox) form.studentsView.getChildAt(i)).setChecked(false);
        activity.findViewById(R.id.b_hw_save).performClick();
        assertEquals(activity.getString(R.string.homework_students_needed), ShadowToast.getTextOfLatestToast());
        // Neither refused save started the upload service, so no service intent was recorded.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
