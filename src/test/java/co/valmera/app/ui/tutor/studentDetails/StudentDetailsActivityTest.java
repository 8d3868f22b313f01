package co.valmera.app.ui.tutor.studentDetails;

import static app.batch.BatchesSession.logIn;
import static app.batch.BatchesSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.CheckBox;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.batch.BatchesSession;
import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.ContactsScreen;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addfromcontacts.AddStudentFromContactsActivity;
import co.valmera.app.ui.tutor.studentDetails.addparent.AddParentFromContactsActivity;
import co.valmera.app.ui.tutor.studentDetails.studentattendance.StudentAttendanceActivity;
import stubs.backend.BackendStandIn;

/** A student of a batch (details, active state, removal) and people added from the phone's contacts. */
@RunWith(RobolectricTestRunner.class)
public class StudentDetailsActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BatchesSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The phone's contacts: two people with numbers. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns are taken from whatever projection the screen asks for, and each row gives
            // two values. The query must therefore ask for exactly two columns, name then number,
            // since MatrixCursor.addRow throws on any other count. The uri, selection, arguments
            // and sort order are ignored, so every query returns the same two rows in this order.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Anil Gupta", "+91 99887 76655"});
            cursor.addRow(new Object[]{"Bela Roy", "99887 11223"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Nothing beyond queries is supported: there is no type, inserts give null, and
            // deletes and updates touch no rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The student id goes under the activity's constant, while the batch code uses the literal
     * key, which the screen must read under that same name.
     */
    private static StudentDetailsActivity open(int studentId, String batchCode) {
        return ClassworkSession.open(StudentDetailsActivity.class, new Intent()
                .putExtra(StudentDetailsActivity.PARAM_STUDENT_ID, studentId).putExtra("PARAM_BATCH_CODE", batchCode));
    }

    @Test
    public void studentShowsDetailsAndIsMadeInactiveThenRemoved() throws Exception {
        logIn(backend, "9000000001", "1111");
        // Student 21 in MATH10, the batch that appears as id 201 in the store checks below.
        StudentDetailsActivity activity = open(21, "MATH10");
        waitFor(() -> activity.details != null);
        assertEquals("Ravi Kumar", activity.tvName.getText().toString());
        assertEquals("9000000002", activity.tvMobile.getText().toString());
        assertEquals(activity.getString(R.string.student_active), activity.tvStatus.getText().toString());
        assertEquals("Meena Kumar · 9000000003", activity.tvParents.getText().toString());

        // Toggling writes isActive 0 to the student's batchStudents row for batch 201 and flips
        // both the status text and the button text.
        activity.bToggleActive.performClick();
        waitFor(() -> activity.tvStatus.getText().toString().equals(activity.getString(R.string.student_inactive)));
        assertEquals(activity.getString(R.string.student_make_active), activity.bToggleActive.getText().toString());
        JsonObject row = ClassworkSession.rows(backend, "batchStudents", "studentId", "21").stream()
                .filter(r -> r.get("batchId").getAsInt() == 201).findFirst().get();
        assertEquals(0, row.get("isActive").getAsInt());

        // Removal deletes the student's rows for the batch from both batchStudents and
        // batchRoster, then finishes with RESULT_OK for the caller.
        activity.findViewById(R.id.student_remove).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(ClassworkSession.rows(backend, "batchStudents", "studentId", "21").stream()
                .noneMatch(r -> r.get("batchId").getAsInt() == 201));
        assertTrue(ClassworkSession.rows(backend, "batchRoster", "studentId", "21").isEmpty());
    }

    @Test
    public void studentOfAnotherBatchShowsNothingAndOpensAttendance() throws Exception {
        logIn(backend, "9000000001", "1111");
        // Student 22 is opened under PHY11 and the details load is refused, shown only as a toast,
        // so details stays null and the name stays blank.
        StudentDetailsActivity activity = open(22, "PHY11");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNull(activity.details);
        assertEquals("", activity.tvName.getText().toString());

        // Attendance still opens without details, passing the batch code on.
        activity.findViewById(R.id.student_attendance).performClick();
        Intent attendance = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudentAttendanceActivity.class.getName(), attendance.getComponent().getClassName());
        assertEquals("PHY11", attendance.getStringExtra("PARAM_BATCH_CODE"));
    }

    @Test
    public void parentAndStudentsAreAddedFromTheContacts() throws Exception {
        logIn(backend, "9000000001", "1111");
        // Registered before any contact screen opens, since the screens read the list when they
        // are created.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        AddParentFromContactsActivity parent = ClassworkSession.open(AddParentFromContactsActivity.class,
                new Intent().putExtra(AddParentFromContactsActivity.PARAM_STUDENT_ID, 22));
        // Both provider rows are listed.
        assertEquals(2, parent.contactsList.getChildCount());
        // Tapping the first contact saves it as the student's parent and finishes the screen. The
        // stored mobile 9988776655 shows that the +91 and the spaces were removed.
        parent.contactsList.getChildAt(0).performClick();
        waitFor(parent::isFinishing);
        List<JsonObject> parents = ClassworkSession.rows(backend, "studentParents", "studentId", "22");
        assertEquals(1, parents.size());
        assertEquals("Anil Gupta", parents.get(0).get("name").getAsString());
        assertEquals("9988776655", parents.get(0).get("mobile").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(parent).getResultCode());

        AddStudentFromContactsActivity students = ClassworkSession.open(AddStudentFromContactsActivity.class,
                new Intent().putExtra("PARAM_BATCH_CODE", "PHY11"));
        ((CheckBox) students.contactsList.getChildAt(0)).setChecked(true);
        ((CheckBox) students.contactsList.getChildAt(1)).setChecked(true);
        // Both contacts are ticked for PHY11. The wait is for two roster rows, and the second
        // contact's number is stored with its space removed.
        students.findViewById(R.id.contacts_add).performClick();
        waitFor(() -> ClassworkSession.rows(backend, "batchRoster", "batchCode", "PHY11").size() == 2);
        assertEquals(1, ClassworkSession.rows(backend, "batchStudents", "mobile", "9988711223").size());

        // Fee caretakers are sent with the country code, as contacts of the tutor
        AddStudentFromContactsActivity caretakers = ClassworkSession.open(AddStudentFromContactsActivity.class,
                new Intent().putExtra(ContactsScreen.PARAM_ADD_TYPE, ContactsScreen.TYPE_CARETAKERS));
        ((CheckBox) caretakers.contactsList.getChildAt(1)).setChecked(true);
        // Only the second contact is sent as a fee caretaker, and the screen finishes once that is
        // done.
        caretakers.findViewById(R.id.contacts_add).performClick();
        waitFor(caretakers::isFinishing);
        assertEquals("Bela Roy", ClassworkSession.rows(backend, "feeCaretakers", "mobile", "9988711223").get(0).get("name").getAsString());
    }
}
