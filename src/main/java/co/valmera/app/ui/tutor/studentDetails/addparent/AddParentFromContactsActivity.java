/*
 * Lists the phone's contacts in the layout it shares with the add-from-contacts screen, with that
 * screen's add button hidden. Clicking a row asks the inherited presenter to add that contact as a
 * parent of the student given by PARAM_STUDENT_ID. The list is built once in onCreate and again
 * when the REQUEST_CONTACTS permission is granted.
 */
package co.valmera.app.ui.tutor.studentDetails.addparent;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import co.thor.nzuas.R;
import co.valmera.app.data.model.contact.ContactModel;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.ContactsScreen;

/** A student's parent picked from the phone's contacts (PARAM_STUDENT_ID); the result is RESULT_OK once added. */
public class AddParentFromContactsActivity extends ContactsScreen {
    public static final String PARAM_STUDENT_ID = "PARAM_STUDENT_ID";

    public LinearLayout contactsList;
    public TextView tvNoContacts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_from_contacts);
        contactsList = findViewById(R.id.contacts_list);
        tvNoContacts = findViewById(R.id.contacts_empty);
        // The shared layout's bulk-add button has no use here, since each contact is added by
        // clicking its row.
        findViewById(R.id.contacts_add).setVisibility(View.GONE);

        getActivityComponent().inject(this);
        presenter.attachView(this);
        // The first list comes from readContacts(); after a permission grant it is rebuilt with
        // readContacts(this).
        showContacts(readContacts());
    }

    public void showContacts(ArrayList<ContactModel> contacts) {
        contactsList.removeAllViews();
        // Read once per rebuild and captured by every row's click handler; 0 when the extra is
        // missing.
        int studentId = getIntent().getIntExtra(PARAM_STUDENT_ID, 0);
        for (ContactModel contact : contacts) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_batch_test, contactsList, false);
            row.setText(getString(R.string.contact_row, contact.getName(), contact.getMobile()));
            row.setOnClickListener(v -> presenter.addParentContact(contact, studentId));
            contactsList.addView(row);
        }
        // The empty text shows only when the list has no contacts.
        tvNoContacts.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and a denial leaves the list already shown.
        if (requestCode == REQUEST_CONTACTS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showContacts(readContacts(this));
        }
    }
}
