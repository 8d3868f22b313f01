/*
 * Builds a new fee record from a chosen fee structure, a set of students and a date of joining,
 * then hands it on to the instalments screen. onCreate first seeds the presenter with the tutor id
 * (-1 when the extra is absent), today's calendar and an empty student list, before anything reads
 * them. Students come back from StudentListActivity through onActivityResult, and the date comes
 * from a picker. next() copies the structure into a FeeRecord and turns each structure instalment
 * into a dated record instalment. When the instalments screen reports success, this screen also
 * finishes with RESULT_OK.
 */
package co.valmera.app.ui.tutor.feemanagement.feerecord;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.DateUtils2;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.payments.feerecord.FeeRecord;
import co.valmera.app.data.model.payments.feerecord.FeeRecordInstalment;
import co.valmera.app.data.model.payments.structure.FeeStructure;
import co.valmera.app.data.model.payments.structure.StructureInstalment;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.installments.PaymentsInstallmentsActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.studentlist.StudentListActivity;
import feerecord.mvp.FeeRecordPresenter;
import feerecord.mvp.FeeRecordView;

/**
 * Starts a fee record (for the tutor's fees, or the extra CARETAKER_TUTOR_ID's): a fee structure,
 * the students it is for and their date of joining; the record's instalments come next
 * (PaymentsInstallmentsActivity), one for each of the structure's, due its days after the date of joining.
 */
public class FeeRecordActivity extends BaseActivity implements FeeRecordView {

    public static final String CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID";
    /**
     * onActivityResult uses these request codes to tell the two returning screens apart.
     */
    static final int REQUEST_STUDENTS = 1;
    static final int REQUEST_INSTALMENTS = 2;
    /** The backend's date, at midnight of the day. */
    static final String DATE_FORMAT = "yyyy-MM-dd'T'00:00:00.000'Z'";

    public FeeRecordPresenter<FeeRecordView> presenter;

    public Spinner structuresSpinner;
    public TextView studentsText;
    public TextView dateText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_record);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.setTutorId(getIntent().getIntExtra(CARETAKER_TUTOR_ID, -1));
        presenter.setCalendar(Calendar.getInstance());
        presenter.setSelectedStudents(new ArrayList<>());
        structuresSpinner = findViewById(R.id.sp_structures);
        studentsText = findViewById(R.id.tv_students);
        dateText = findViewById(R.id.tv_date);
        // The current selection goes along, so the picker opens with those students already
        // ticked.
        findViewById(R.id.b_pick_students).setOnClickListener(v -> startActivityForResult(new Intent(this, StudentListActivity.class)
                .putExtra(StudentListActivity.PARAM_SELECTED_STUDENTS, presenter.getSelectedStudents()), REQUEST_STUDENTS));
        // DatePickerDialog and Calendar both count months from 0, so the picked values go into the
        // calendar unchanged.
        dateText.setOnClickListener(v -> new DatePickerDialog(this, (picker, year, month, day) -> {
            presenter.getCalendar().set(year, month, day);
            showChoices();
        }, presenter.getCalendar().get(Calendar.YEAR), presenter.getCalendar().get(Calendar.MONTH),
                presenter.getCalendar().get(Calendar.DAY_OF_MONTH)).show());
        findViewById(R.id.b_next).setOnClickListener(v -> next());
        // This runs only after the presenter has been seeded, because it reads the presenter's
        // calendar and student list.
        showChoices();
        // Structures load asynchronously, and showFeeStructures fills the spinner in
        // getFeeStructures order, which next() relies on to map a spinner position back to a
        // structure.
        presenter.fetchFeeStructures(presenter.getTutorId());
    }

    /** The structures to pick from. */
    @Override
    public void showFeeStructures() {
        List<String> names = new ArrayList<>();
        for (FeeStructure structure : presenter.getFeeStructures()) names.add(structure.getName());
        structuresSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
    }

    public void showChoices() {
        studentsText.setText(getString(R.string.students_picked, presenter.getSelectedStudents().size()));
        dateText.setText(getString(R.string.date_of_joining, DateUtils2.formatDate(presenter.getCalendar().getTime(), "dd MMM yyyy")));
    }

    /** Goes on to the record's instalments with the structure, students and date picked. */
    public void next() {
        int position = structuresSpinner.getSelectedItemPosition();
        // The spinner gives -1 when it has no items, so an empty or unloaded structure list, or an
        // empty student selection, stops here with a message.
        if (presenter.getFeeStructures() == null || position < 0 || presenter.getSelectedStudents().isEmpty()) {
            isValidInput(getString(R.string.pick_structure_and_students));
            return;
        }
        FeeStructure structure = presenter.getFeeStructures().get(position);
        presenter.setSelectedFeeStructure(structure);
        FeeRecord record = new FeeRecord();
        record.setStructureId(structure.getId());
        record.setName(structure.getName());
        record.setTaxType(structure.getTaxType());
        // The record starts at the structure's full amount.
        record.setDiscountedAmount(structure.getAmount());
        // DATE_FORMAT quotes the time part, so the joining date is sent as midnight of the picked
        // day, whatever time the calendar holds.
        String joined = DateUtils2.formatDate(presenter.getCalendar().getTime(), DATE_FORMAT);
        record.setDateOfJoining(joined);
        record.setLocalSelectedStudents(presenter.getSelectedStudents());
        ArrayList<FeeRecordInstalment> instalments = new ArrayList<>();
        for (StructureInstalment part : structure.getInstalments()) {
            FeeRecordInstalment instalment = new FeeRecordInstalment();
            instalment.setDiscountedAmount(part.getAmount());
            // Each instalment shifts its own copy of the calendar; adding to the presenter's
            // calendar itself would stack the offsets, so triggers 0, 30 and 60 would become 0, 30
            // and 90 days.
            Calendar due = (Calendar) presenter.getCalendar().clone();
            // Day offsets roll over month ends: a trigger of 5 from the 28th of a 30-day month
            // gives the 3rd of the next month.
            due.add(Calendar.DAY_OF_MONTH, part.getTriggerValue());
            instalment.setDueDate(DateUtils2.formatDate(due.getTime(), DATE_FORMAT));
            instalments.add(instalment);
        }
        record.setInstalments(instalments);
        startActivityForResult(new Intent(this, PaymentsInstallmentsActivity.class)
                .putExtra(PaymentsInstallmentsActivity.PARAM_FEE_RECORD, record)
                .putExtra(CARETAKER_TUTOR_ID, presenter.getTutorId()), REQUEST_INSTALMENTS);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the student list, leaves the
        // current choices as they are.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_STUDENTS) {
            // The returned list replaces the selection outright, so it must hold every student
            // that is still ticked.
            presenter.setSelectedStudents((ArrayList<StudentBaseModel>) data.getSerializableExtra(StudentListActivity.PARAM_SELECTED_STUDENTS));
            showChoices();
        } else if (requestCode == REQUEST_INSTALMENTS) {
            // Success on the instalments screen is passed up to whoever opened this one.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter lets go of this view before the activity is torn down.
        presenter.onDetach();
        super.onDestroy();
    }
}
