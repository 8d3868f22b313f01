/*
 * Collects a new enquiry from the form and sends it with the caretaker tutor id from the
 * presenter. fetchTutors runs at start, and showTutors fills both the tutors list and the lead
 * spinner, whose first entry means no lead. Save builds the Enquiry from the current form and
 * spinner state. finishScreen closes the screen when the presenter calls it.
 */
package co.valmera.app.ui.tutor.enquiry.create;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;

import app.enquiry.create.AddEnquiryMvpPresenter;
import app.enquiry.create.AddEnquiryMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.enquiry.Enquiry;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.base.Selectable;

/**
 * A new enquiry: who asks, about what, from which source, notes, its lead (one of the
 * organisation's tutors) and whether an SMS goes out; Save adds it for the caretaker tutor.
 */
public class AddEnquiryActivity extends BaseActivity implements AddEnquiryMvpView {

    public AddEnquiryMvpPresenter<AddEnquiryMvpView> presenter;

    /**
     * Kept in the same order as the spinner without its first entry: spinner position p is
     * tutors.get(p - 1).
     */
    public final ArrayList<Selectable> tutors = new ArrayList<>();
    public Spinner leadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_enquiry);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        leadView = findViewById(R.id.add_lead);
        findViewById(R.id.add_save).setOnClickListener(v -> presenter.addEnquiry(enquiry(), presenter.getCaretakerTutorId()));
        presenter.fetchTutors();
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private Enquiry enquiry() {
        Enquiry enquiry = new Enquiry();
        enquiry.setName(text(R.id.add_name));
        enquiry.setMobile(text(R.id.add_mobile));
        enquiry.setSubject(text(R.id.add_subject));
        enquiry.setSource(text(R.id.add_source));
        enquiry.setNotes(text(R.id.add_notes));
        int lead = leadView.getSelectedItemPosition();
        // Position 0 is the no-lead entry, and -1 comes back before the spinner has an adapter;
        // both leave no lead. For example, position 3 picks tutors.get(2), the third tutor.
        if (lead > 0) enquiry.setAssignedLead(tutors.get(lead - 1).getItemName());
        // The SMS choice is sent as 1 or 0, not as a boolean.
        enquiry.setSendSms(((CheckBox) findViewById(R.id.add_send_sms)).isChecked() ? 1 : 0);
        return enquiry;
    }

    @Override
    public void showTutors(ArrayList<? extends Selectable> tutorList) {
        tutors.clear();
        // tutors is refilled from the same list the names come from, which keeps the indexes
        // aligned.
        tutors.addAll(tutorList);
        ArrayList<String> names = new ArrayList<>();
        names.add(getString(R.string.enquiry_no_lead));
        for (Selectable tutor : tutorList) names.add(tutor.getItemName());
        leadView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
