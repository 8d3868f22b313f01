package co.valmera.app.ui.tutor.createbatch;

import static app.batch.BatchesSession.dataManager;
import static app.batch.BatchesSession.logIn;
import static app.batch.BatchesSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.batch.BatchesSession;
import app.ui.dialog.TimePickerDialog;
import co.thor.nzuas.R;
import co.valmera.app.ui.tutor.createbatch.batchinfo.BatchInfoFragment;
import co.valmera.app.ui.tutor.createbatch.selectitem.SelectActivity;
import co.valmera.app.ui.tutor.createbatch.selectstudents.SelectStudentsFragment;
import co.valmera.app.ui.tutor.createbatch.welmevan.WelmeVanFragment;
import co.valmera.app.ui.tutor.home.HomeActivity;
import co.valmera.app.ui.tutor.home.batcheslist.BatchesFragment;
import stubs.backend.BackendStandIn;

/** Creating a batch: info (code check, courses, subjects), timings, students; adding a course or subject. */
@RunWith(RobolectricTestRunner.class)
public class CreateBatchActivityTest {

    private static BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BatchesSession.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static CreateBatchActivity open(Intent intent) throws InterruptedException {
        // setClass makes any intent target this screen, whether it came from the home, from the
        // deeplink or is empty. The wait means the courses have loaded before a test touches the
        // info step.
        CreateBatchActivity screen = Robolectric.buildActivity(CreateBatchActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), CreateBatchActivity.class)).setup().get();
        BatchInfoFragment info = info(screen);
        waitFor(() -> info.rgCourses.getChildCount() > 0);
        return screen;
    }

    /**
     * The info step is added by tag, so it is found by BatchInfoFragment.TAG.
     */
    static BatchInfoFragment info(Activity screen) {
        return (BatchInfoFragment) ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag(BatchInfoFragment.TAG);
    }

    static List<String> names(RadioGroup group) {
        List<String> names = new ArrayList<>();
        // Every child of the group must be a TextView, as radio buttons are.
        for (int i = 0; i < group.getChildCount(); i++) names.add(((TextView) group.getChildAt(i)).getText().toString());
        return names;
    }

    static void choose(RadioGroup group, String name) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Clicks every child whose text matches exactly, case included; with no match, nothing
            // is chosen.
            if (((TextView) group.getChildAt(i)).getText().toString().equals(name)) group.getChildAt(i).performClick();
        }
    }

    /** Types the name and code, checks the code, chooses the course and subject. */
    static void fillInfo(BatchInfoFragment info, String name, String code, String course, String subject) throws InterruptedException {
        info.etBatchName.setText(name);
        info.etBatchCode.setText(code);
        info.getView().findViewById(R.id.b_check_code).performClick();
        // The code check is answered by the server, so the state text stays empty until the reply
        // comes.
        waitFor(() -> info.tvBatchCodeState.getText().length() > 0);
        choose(info.rgCourses, course);
        // Choosing a course loads its subjects, which must arrive before a subject can be chosen.
        waitFor(() -> info.rgSubjects.getChildCount() > 0);
        choose(info.rgSubjects, subject);
    }

    static RecyclerView days(WelmeVanFragment timings) {
        // Measuring and laying out the list makes it create the row views that getChildAt needs;
        // the 8000-high bounds leave room for the rows the tests touch.
        timings.rv_days.measure(0, 0);
        timings.rv_days.layout(0, 0, 1000, 8000);
        return timings.rv_days;
    }

    /** Picks a time in a day row's picker (from or to), as the tutor does. */
    static void pickTime(WelmeVanFragment timings, int day, int viewId, int hour) throws InterruptedException {
        days(timings).getChildAt(day).findViewById(viewId).performClick();
        waitFor(() -> timings.getChildFragmentManager().findFragmentByTag(TimePickerDialog.TAG) != null);
        // The picker always gets minute 30, so an hour of 17 shows as 05:30 PM and is stored as
        // 17:30:00.
        TimePickerDialog picker = (TimePickerDialog) timings.getChildFragmentManager().findFragmentByTag(TimePickerDialog.TAG);
        ((TimePicker) picker.rootView.findViewById(R.id.timePickerDialog)).setHour(hour);
        ((TimePicker) picker.rootView.findViewById(R.id.timePickerDialog)).setMinute(30);
        picker.okButton.performClick();
        // Waiting for the dialog to close lets the chosen time reach the row before the next pick
        // opens a new dialog.
        waitFor(() -> timings.getChildFragmentManager().findFragmentByTag(TimePickerDialog.TAG) == null);
    }

    /** Turns the day on and gives the first chosen day's times (copied to every day). */
    static WelmeVanFragment chooseDay(CreateBatchActivity screen, int day) throws InterruptedException {
        WelmeVanFragment timings = (WelmeVanFragment) screen.getSupportFragmentManager().findFragmentByTag(WelmeVanFragment.TAG);
        // The switch turns the day on before its times are picked; hours 17 and 18 give a class
        // from 17:30 to 18:30.
        days(timings).getChildAt(day).findViewById(R.id.switch_day).performClick();
        pickTime(timings, day, R.id.rl_day_from, 17);
        pickTime(timings, day, R.id.rl_day_to, 18);
        return timings;
    }

    static JsonObject batch(String code) {
        for (JsonObject batch : backend.store().table("batches")) {
            if (batch.get("batchCode").getAsString().equals(code)) return batch;
        }
        return null;
    }

    /** The tutor's home once it has stored the user's details, with the tutor made pro by the test's own call. */
    private static HomeActivity proTutorsHome() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // The contact view fills once the user's details are stored, and only then is the premium
        // flag set.
        waitFor(() -> home.contactView.length() > 0);
        dataManager().setPremiumStatus(1);
        return home;
    }

    @Test
    public void theAddButtonsBatchIsCreatedWithItsTimingsAndStudentsAndTheListShowsIt() throws Exception {
        logIn(backend, "9000000001", "1111");
        HomeActivity home = proTutorsHome();
        // The batches tab must have loaded its list before its add button is clicked.
        waitFor(() -> batchesTab(home) != null && batchesTab(home).adapter != null && batchesTab(home).adapter.getItemCount() > 0);
        batchesTab(home).getView().findViewById(R.id.b_add_batch).performClick();
        // The home's started intent is used twice: to open the screen and, later, to hand the
        // result back through receiveResult.
        Intent opened = shadowOf(home).getNextStartedActivity();

        CreateBatchActivity screen = open(opened);
        BatchInfoFragment info = info(screen);
        assertEquals(List.of("CBSE Class 10", "CBSE Class 11"), names(info.rgCourses));
        // Course and subject names must match the seeded radio labels.
        fillInfo(info, "Physics Evening", "PHYEVE", "CBSE Class 11", "Physics");
        assertEquals("Batch code available", info.tvBatchCodeState.getText().toString());
        info.getView().findViewById(R.id.b_next).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(WelmeVanFragment.TAG) != null);

        // Only day 2 is switched on, so the stored timings hold that one day, from 17:30:00 to
        // 18:30:00.
        WelmeVanFragment timings = chooseDay(screen, 2);
        assertEquals("05:30 PM", ((TextView) days(timings).getChildAt(2).findViewById(R.id.tv_day_from_time)).getText().toString());
        timings.getView().findViewById(R.id.b_done).performClick();
        // MATH10's students are offered; clicking the first and third rows ticks them.
        SelectStudentsFragment students = studentsStep(screen, "MATH10");
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < students.llStudents.getChildCount(); i++) shown.add(((CheckBox) students.llStudents.getChildAt(i)).getText().toString());
        assertEquals(List.of("Ravi Kumar", "Priya Shah", "Arjun Nair"), shown);
        students.llStudents.getChildAt(0).performClick();
        students.llStudents.getChildAt(2).performClick();
        students.getView().findViewById(R.id.b_students_done).performClick();
        waitFor(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject created = batch("PHYEVE");
        assertNotNull(created);
        assertEquals("Physics Evening", created.get("name").getAsString());
        assertEquals("Physics", created.get("subjectName").getAsString());
        assertEquals("CBSE Class 11", created.get("courseName").getAsString());
        assertEquals("[{\"day\":2,\"start\":\"17:30:00\",\"end\":\"18:30:00\"}]", created.get("timings").toString());
        List<String> joined = new ArrayList<>();
        for (JsonObject row : backend.store().table("batchStudents")) {
            // Rows are matched to the new batch by its batchId; the chosen students are expected
            // in the order shown, both ACCEPTED.
            if (row.get("batchId").equals(created.get("batchId"))) joined.add(row.get("name").getAsString() + ":" + row.get("status").getAsString());
        }
        assertEquals(List.of("Ravi Kumar:ACCEPTED", "Arjun Nair:ACCEPTED"), joined);

        // Returning RESULT_OK to the home for the add intent makes the batches tab reload, now
        // with one more batch.
        shadowOf(home).receiveResult(opened, Activity.RESULT_OK, null);
        waitFor(() -> batchesTab(home).adapter.getItemCount() == 3);
        assertEquals(3, batchesTab(home).adapter.getItemCount());
    }

    /** The students step after the timings: the tutor types one of their batches' codes and shows its students. */
    static SelectStudentsFragment studentsStep(CreateBatchActivity screen, String batchCode) throws InterruptedException {
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(SelectStudentsFragment.TAG) != null);
        SelectStudentsFragment students = (SelectStudentsFragment) screen.getSupportFragmentManager().findFragmentByTag(SelectStudentsFragment.TAG);
        // With a null code the step is returned as it is, so a test can finish without choosing
        // students.
        if (batchCode == null) return students;
        students.etBatchCode.setText(batchCode);
        students.getView().findViewById(R.id.b_show_students).performClick();
        // Waits until the existing batch's students have loaded, that is, until at least one row
        // is listed.
        waitFor(() -> students.llStudents.getChildCount() > 0);
        return students;
    }

    private static BatchesFragment batchesTab(HomeActivity home) {
        // Found by the home's tab container id; null until the tab is attached.
        return (BatchesFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content);
    }

    @Test
    public void aBatchTakesAFreeCodeANameAndASubject() throws Exception {
        logIn(backend, "9000000001", "1111");
        CreateBatchActivity screen = open(new Intent());
        BatchInfoFragment info = info(screen);
        View next = info.getView().findViewById(R.id.b_next);

        // Next with nothing typed is refused for the missing name, before any code check.
        next.performClick();
        assertEquals("Enter the batch name", ShadowToast.getTextOfLatestToast());
        // A lower-case form of an existing code is reported taken, so the check does not depend on
        // case.
        fillInfo(info, "Maths again", "math10", "CBSE Class 10", "Mathematics");
        assertEquals("This batch code is taken", info.tvBatchCodeState.getText().toString());
        next.performClick();
        assertEquals("Check that the batch code is free", ShadowToast.getTextOfLatestToast());

        // Editing the code after a check makes Next refuse again until the new code has been
        // checked.
        info.etBatchCode.setText("MATH10B");
        next.performClick();
        assertEquals("Check that the batch code is free", ShadowToast.getTextOfLatestToast());
        info.getView().findViewById(R.id.b_check_code).performClick();
        waitFor(() -> "Batch code available".contentEquals(info.tvBatchCodeState.getText()));
        // Switching to CBSE Class 11 reloads its subjects, of which Physics is the only one, and
        // leaves no subject chosen. So Next is refused, and the timings step is never added.
        choose(info.rgCourses, "CBSE Class 11");
        waitFor(() -> names(info.rgSubjects).equals(List.of("Physics")));
        next.performClick();
        assertEquals("Choose a course and a subject", ShadowToast.getTextOfLatestToast());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(WelmeVanFragment.TAG));
    }

    @Test
    public void timingsNeedADayAndAnEndAfterTheStart() throws Exception {
        logIn(backend, "9000000001", "1111");
        CreateBatchActivity screen = open(new Intent());
        fillInfo(info(screen), "Science Morning", "SCI10", "CBSE Class 10", "Science");
        info(screen).getView().findViewById(R.id.b_next).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(WelmeVanFragment.TAG) != null);
        WelmeVanFragment timings = (WelmeVanFragment) screen.getSupportFragmentManager().findFragmentByTag(WelmeVanFragment.TAG);

        timings.getView().findViewById(R.id.b_done).performClick();
        assertEquals("Select atleast one day for Class", ShadowToast.getTextOfLatestToast());
        // Idling the main looper runs the work the first refusal queued before the day is switched
        // on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        days(timings).getChildAt(1).findViewById(R.id.switch_day).performClick();
        // Only the start is picked, at 11:30, and the end is left as it was, so Done is refused.
        pickTime(timings, 1, R.id.rl_day_from, 11);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        timings.getView().findViewById(R.id.b_done).performClick();
        assertEquals("A class must end after it starts", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(batch("SCI10"));
    }

    @Test
    public void aCourseAndASubjectAddedAreChosenAndATakenNameIsRefused() throws Exception {
        logIn(backend, "9000000001", "1111");
        CreateBatchActivity screen = open(new Intent());
        BatchInfoFragment info = info(screen);

        info.getView().findViewById(R.id.tv_add_course).performClick();
        Intent addCourse = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectActivity.class.getName(), addCourse.getComponent().getClassName());
        // The select screen is built on its own rather than launched for a result, so its result
        // intent is handed to the fragment's onActivityResult by hand.
        SelectActivity adding = Robolectric.buildActivity(SelectActivity.class, addCourse).setup().get();
        // A name that differs from an existing course only in case is refused, and the screen
        // stays open.
        adding.etItemName.setText("cbse class 10");
        adding.findViewById(R.id.b_add_item).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("already exists"));
        assertFalse(adding.isFinishing());
        adding.etItemName.setText("ICSE Class 9");
        adding.findViewById(R.id.b_add_item).performClick();
        waitFor(adding::isFinishing);
        Intent result = shadowOf(adding).getResultIntent();
        info.onActivityResult(BatchInfoFragment.REQUEST_ADD_COURSE, Activity.RESULT_OK, result);
        // Waiting for subjects means the added course has been taken in and its subjects loaded.
        waitFor(() -> info.presenter.getSubjects() != null);
        assertEquals(List.of("CBSE Class 10", "CBSE Class 11", "ICSE Class 9"), names(info.rgCourses));
        // The added course is appended third and comes back checked.
        assertTrue(((RadioButton) info.rgCourses.getChildAt(2)).isChecked());

        info.getView().findViewById(R.id.tv_add_subject).performClick();
        Intent addSubject = shadowOf(screen).getNextStartedActivity();
        adding = Robolectric.buildActivity(SelectActivity.class, addSubject).setup().get();
        adding.etItemName.setText("Biology");
        adding.findViewById(R.id.b_add_item).performClick();
        SelectActivity subjectScreen = adding;
        waitFor(subjectScreen::isFinishing);
        info.onActivityResult(BatchInfoFragment.REQUEST_ADD_SUBJECT, Activity.RESULT_OK, shadowOf(adding).getResultIntent());
        // After the add, the new course's group holds only the added subject, and that subject
        // becomes the chosen one.
        assertEquals(List.of("Biology"), names(info.rgSubjects));
        assertEquals("Biology", info.presenter.getSelectedSubject().getName());
        // The new course is the third tutorCourses row and the new subject the fourth
        // tutorSubjects row, linked by courseId.
        JsonObject course = backend.store().table("tutorCourses").get(2);
        assertEquals("ICSE Class 9", course.get("name").getAsString());
        JsonObject subject = backend.store().table("tutorSubjects").get(3);
        assertEquals("Biology", subject.get("name").getAsString());
        assertEquals(course.get("id"), subject.get("courseId"));
    }

    @Test
    public void aCodeTakenSinceItsCheckIsRefusedByTheServerAndTheScreenStays() throws Exception {
        logIn(backend, "9000000001", "1111");
        CreateBatchActivity screen = open(new Intent());
        fillInfo(info(screen), "Physics Weekend", "PHYWKND", "CBSE Class 11", "Physics");
        info(screen).getView().findViewById(R.id.b_next).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(WelmeVanFragment.TAG) != null);
        // Another batch with the same code is inserted after the check passed; deepCopy leaves the
        // stored row it came from unchanged.
        JsonObject other = backend.store().table("batches").get(1).deepCopy();
        other.addProperty("batchCode", "PHYWKND");
        backend.store().table("batches").add(other);

        chooseDay(screen, 0).getView().findViewById(R.id.b_done).performClick();
        // No students are chosen, and the submit is the server's first chance to find the code
        // taken.
        studentsStep(screen, null).getView().findViewById(R.id.b_students_done).performClick();
        waitFor(() -> "Batch code PHYWKND is taken".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Batch code PHYWKND is taken", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The count includes the inserted copy but no newly created batch.
        assertEquals(4, backend.store().table("batches").size());
    }

    @Test
    public void theCreateBatchDeeplinkOpensTheScreenForAProTutor() throws Exception {
        logIn(backend, "9000000001", "1111");
        HomeActivity home = proTutorsHome();
        // The deeplink is parsed from JSON, as the app receives it, and opened from the pro
        // tutor's home.
        app.util.DeeplinkRouter.INSTANCE.openDeeplink(home, new com.google.gson.Gson().fromJson(
                "{\"screen\": \"CREATE_BATCH\"}", co.valmera.app.data.model.common.deeplink.DeeplinkModel.class), null);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(CreateBatchActivity.class.getName(), opened.getComponent().getClassName());
        BatchInfoFragment info = info(open(opened));
        assertEquals(List.of("CBSE Class 10", "CBSE Class 11"), names(info.rgCourses));
    }
}
