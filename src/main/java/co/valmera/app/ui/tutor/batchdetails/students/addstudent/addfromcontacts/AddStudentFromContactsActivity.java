/*
 * Reads the phone's contacts, asking for permission first when needed, and shows each one as an
 * unchecked check box. The checked ones go to the inherited add. The check boxes and contacts are
 * kept in the same order, so a child's index picks its contact; showContacts replaces both
 * together.
 */
package co.valmera.app.ui.tutor.batchdetails.students.addstudent.addfromcontacts;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import co.thor.nzuas.R;
import co.valmera.app.data.model.contact.ContactModel;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.ContactsScreen;

/** Adding students (or faculty, caretakers: PARAM_ADD_TYPE) to a batch from the phone's contacts, several at once. */
public class AddStudentFromContactsActivity extends ContactsScreen {

    public LinearLayout contactsList;
    public TextView tvNoContacts;
    /**
     * The list last passed to showContacts; its order matches the order of contactsList's
     * children.
     */
    public ArrayList<ContactModel> contacts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_from_contacts);
        contactsList = findViewById(R.id.contacts_list);
        tvNoContacts = findViewById(R.id.contacts_empty);
        tvNotAdded = findViewById(R.id.contacts_not_added);
        findViewById(R.id.contacts_add).setOnClickListener(v -> {
            ArrayList<ContactModel> selected = new ArrayList<>();
            for (int i = 0; i < contactsList.getChildCount(); i++) {
                // Check box i stands for contacts.get(i). Example: checking the third box adds
                // contacts.get(2).
                if (((CheckBox) contactsList.getChildAt(i)).isChecked()) selected.add(contacts.get(i));
            }
            // At least one contact must be checked; otherwise only a message is shown.
            if (selected.isEmpty()) {
                showMessageId(R.string.contacts_select_one);
                return;
            }
            add(selected);
        });

        getActivityComponent().inject(this);
        presenter.attachView(this);
        // The list is empty while permission is still being asked for, so the empty text shows
        // until the grant arrives.
        showContacts(readContacts());
    }

    public void showContacts(ArrayList<ContactModel> list) {
        contacts = list;
        contactsList.removeAllViews();
        for (ContactModel contact : list) {
            CheckBox row = new CheckBox(this);
            row.setText(getString(R.string.contact_row, contact.getName(), contact.getMobile()));
            contactsList.addView(row);
        }
        tvNoContacts.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for this screen's contacts request reloads the list. The static read skips
        // the permission check, which the grant has just answered.
        if (requestCode == REQUEST_CONTACTS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showContacts(readContacts(this));
        }
    }
}
