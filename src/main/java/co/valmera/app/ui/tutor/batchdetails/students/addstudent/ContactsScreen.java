/*
 * Base for the two add-contact screens. Each subclass inflates its layout, sets tvNotAdded,
 * injects and attaches presenter, and then calls add with the chosen contacts. add picks the
 * presenter call from PARAM_ADD_TYPE, read from the intent at the moment of the call. getBatchCode
 * and getBatchName give the presenter the batch from the same intent. Every success callback sets
 * RESULT_OK; all of them except refreshStudents also finish the screen.
 */
package co.valmera.app.ui.tutor.batchdetails.students.addstudent;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.batchdetails.students.AddContactsPresenter;
import app.batchdetails.students.StudentView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.contact.ContactModel;
import co.valmera.app.ui.base.BaseActivity;

/**
 * What the screens adding contacts share (AddContactsPresenter's StudentView): the batch
 * (PARAM_BATCH_CODE, PARAM_BATCH_NAME), who is added (PARAM_ADD_TYPE: students, faculty, fee or
 * enquiry caretakers), the numbers that could not be added, and the phone's contacts. The result
 * is RESULT_OK once someone was added.
 */
public abstract class ContactsScreen extends BaseActivity implements StudentView {
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    public static final String PARAM_BATCH_NAME = "PARAM_BATCH_NAME";
    public static final String PARAM_ADD_TYPE = "PARAM_ADD_TYPE";
    public static final String TYPE_STUDENTS = "STUDENTS";
    public static final String TYPE_FACULTY = "FACULTY";
    public static final String TYPE_CARETAKERS = "CARETAKERS";
    public static final String TYPE_ENQUIRY_CARETAKERS = "ENQUIRY_CARETAKERS";
    /**
     * Request code of the contacts permission request; a subclass matches it in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CONTACTS = 1304;

    public AddContactsPresenter<StudentView> presenter;
    public TextView tvNotAdded;

    /** Adds the contacts as the screen's PARAM_ADD_TYPE says (students unless told). */
    public void add(ArrayList<ContactModel> contacts) {
        // A missing or unknown type falls to the students branch. Example: "FACULTY" goes to
        // addFacultyContacts, and no extra at all goes to addStudentContacts.
        String type = getIntent().getStringExtra(PARAM_ADD_TYPE);
        if (TYPE_FACULTY.equals(type)) {
            presenter.addFacultyContacts(contacts);
        } else if (TYPE_CARETAKERS.equals(type)) {
            presenter.addCaretakers(contacts);
        } else if (TYPE_ENQUIRY_CARETAKERS.equals(type)) {
            presenter.addCaretakersFromEnquiry(contacts);
        } else {
            presenter.addStudentContacts(contacts);
        }
    }

    /** The phone's contacts with a number, by name; asks for the permission first when it is not held. */
    public ArrayList<ContactModel> readContacts() {
        ArrayList<ContactModel> contacts = new ArrayList<>();
        // Without the permission, this asks for it and returns an empty list at once. The answer
        // arrives later in onRequestPermissionsResult, where the subclass must read the contacts
        // again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
            return contacts;
        }
        return readContacts(this);
    }

    /**
     * Static, and with no permission check of its own, so it is called only once the permission is
     * known to be held.
     */
    public static ArrayList<ContactModel> readContacts(Context context) {
        ArrayList<ContactModel> contacts = new ArrayList<>();
        // Yields one entry per phone number, not per person: a contact with two numbers gives two
        // entries with the same name. Entries are sorted ascending by display name.
        // try-with-resources closes the cursor, and a null cursor gives an empty list.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes follow the projection order: name first, then number.
                contacts.add(new ContactModel(cursor.getString(0), cursor.getString(1)));
            }
        }
        return contacts;
    }

    /** The numbers that could not be added (null when all were). */
    @Override
    public void setStudents(ArrayList<String> notAdded) {
        // A screen that never set tvNotAdded skips this; both shown subclasses set it in onCreate.
        if (tvNotAdded == null) return;
        tvNotAdded.setVisibility(notAdded == null || notAdded.isEmpty() ? View.GONE : View.VISIBLE);
        // Example: ["123", "456"] is shown as "123, 456" inside the contacts_not_added text. An
        // empty list hides the view but still sets the formatted text.
        tvNotAdded.setText(notAdded == null ? "" : getString(R.string.contacts_not_added, TextUtils.join(", ", notAdded)));
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public String getBatchCode() {
        return getIntent().getStringExtra(PARAM_BATCH_CODE);
    }

    @Override
    public String getBatchName() {
        return getIntent().getStringExtra(PARAM_BATCH_NAME);
    }

    @Override
    public void refreshStudents() {
        // Keeps the screen open, unlike the callbacks below; the manual screen extends this to
        // clear its fields.
        setResult(RESULT_OK);
    }

    @Override
    public void showNoStudents() {
        // Ends with RESULT_OK and closes, just like a successful add.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onStudentsAdded() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onParentAdded() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
