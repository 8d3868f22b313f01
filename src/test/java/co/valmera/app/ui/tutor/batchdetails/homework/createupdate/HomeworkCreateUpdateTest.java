package co.valmera.app.ui.tutor.batchdetails.homework.createupdate;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.open;
import static co.valmera.app.ui.ClassworkSession.rows;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.create.AddHomeworkActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.update.EditHomeworkActivity;
import stubs.backend.BackendStandIn;

/** Creating and editing a batch's homework: the form, then the background upload, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkCreateUpdateTest {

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

    private static HomeworkCreateUpdateFragment form(androidx.fragment.app.FragmentActivity activity) {
        return (HomeworkCreateUpdateFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_hw_container);
    }

    /** Runs the upload service with the intent the form started, as the system would. */
    private static void runStartedService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(AttachmentUploadService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void aNewHomeworkGoesToThePickedStudentsWithSms() throws Exception {
        AddHomeworkActivity activity = open(AddHomeworkActivity.class,
                new Intent().putExtra(AddHomeworkActivity.PARAM_BATCH_CODE, "MATH10"));
        waitFor(() -> form(activity) != null && form(activity).studentsView.getChildCount() == 3);
        HomeworkCreateUpdateFragment form = form(activity);
        assertEquals(Arrays.asList("Ravi Kumar", "Priya Shah", "Arjun Nair"), texts(form.studentsView));

        form.titleView.setText("Triangles");
        form.descriptionView.setText("Exercise 4.2");
        form.dueDateView.setText("2026-12-21");
        ((CheckBox) form.studentsView.getChildAt(1)).setChecked(false);
        form.sendSmsView.setChecked(true);
        activity.findViewById(R.id.b_hw_save).performClick();
        assertTrue(activity.isFinishing());
        runStartedService();
        waitFor(() -> !rows(backend, "homeworks", "title", "Triangles").isEmpty());

        JsonObject homework = rows(backend, "homeworks", "title", "Triangles").get(0);
        assertEquals("MATH10", homework.get("batchCode").getAsString());
        assertEquals("Exercise 4.2", homework.get("description").getAsString());
        int id = homework.get("homeworkId").getAsInt();
        assertEquals(2, rows(backend, "homeworkSms", "homeworkId", String.valueOf(id)).size());
        assertTrue(rows(backend, "homeworkSms", "studentId", "22").isEmpty());
    }

    @Test
    public void anEditedHomeworkKeepsItsAttachments() throws Exception {
        EditHomeworkActivity activity = open(EditHomeworkActivity.class, new Intent()
                .putExtra(EditHomeworkActivity.PARAM_BATCH_CODE, "MATH10").putExtra(EditHomeworkActivity.PARAM_HW_ID, "801"));
        waitFor(() -> activity.form != null && activity.form.titleView != null);
        HomeworkCreateUpdateFragment form = activity.form;
        assertEquals("Algebra worksheet", form.titleView.getText().toString());
        assertEquals("2026-12-18", form.dueDateView.getText().toString());

        form.titleView.setText("Algebra worksheet 2");
        activity.findViewById(R.id.b_hw_save).performClick();
        runStartedService();
        waitFor(() -> !rows(backend, "homeworks", "title", "Algebra worksheet 2").isEmpty());

        JsonObject homework = rows(backend, "homeworks", "homeworkId", "801").get(0);
        assertEquals("Algebra worksheet 2", homework.get("title").getAsString());
        assertEquals("algebra-sheet.pdf", homework.getAsJsonArray("attachments").get(0).getAsJsonObject().get("fileName").getAsString());
    }

    @Test
    public void theFormWantsATitleADateAndAStudent() throws Exception {
        AddHomeworkActivity activity = open(AddHomeworkActivity.class,
                new Intent().putExtra(AddHomeworkActivity.PARAM_BATCH_CODE, "MATH10"));
        waitFor(() -> form(activity) != null && form(activity).studentsView.getChildCount() == 3);
        HomeworkCreateUpdateFragment form = form(activity);

        form.titleView.setText("Triangles");
        form.dueDateView.setText("next week");
        activity.findViewById(R.id.b_hw_save).performClick();
        assertEquals(activity.getString(R.string.homework_title_needed), ShadowToast.getTextOfLatestToast());

        form.dueDateView.setText("2026-12-21");
        for (int i = 0; i < 3; i++) ((CheckBox) form.studentsView.getChildAt(i)).setChecked(false);
        activity.findViewById(R.id.b_hw_save).performClick();
        assertEquals(activity.getString(R.string.homework_students_needed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
