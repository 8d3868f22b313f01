/*
 * Builds a one-element contact list from a typed name and mobile number and hands it to the
 * inherited add, so PARAM_ADD_TYPE still decides what is added. On refreshStudents the screen
 * stays open with cleared fields for the next person.
 */
package co.valmera.app.ui.tutor.batchdetails.students.addstudent.addmanually;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collections;

import co.thor.nzuas.R;
import co.valmera.app.data.model.contact.ContactModel;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.ContactsScreen;

/** Adding one student (or faculty, caretaker: PARAM_ADD_TYPE) to a batch by name and mobile number. */
public class AddContactManuallyActivity extends ContactsScreen {

    public EditText etName;
    public EditText etMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact_manually);
        etName = findViewById(R.id.contact_name);
        etMobile = findViewById(R.id.contact_mobile);
        tvNotAdded = findViewById(R.id.contacts_not_added);
        findViewById(R.id.contacts_add).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            String mobile = etMobile.getText().toString().trim();
            // Both trimmed fields are needed; a blank entry only shows a message.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile)) {
                showMessageId(R.string.contact_name_mobile_needed);
                return;
            }
            // Wrapped in a new ArrayList because add takes an ArrayList and singletonList is
            // immutable.
            add(new ArrayList<>(Collections.singletonList(new ContactModel(name, mobile))));
        });

        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void refreshStudents() {
        // The base is called first so RESULT_OK is still set.
        super.refreshStudents();
        etName.setText("");
        etMobile.setText("");
    }
}
