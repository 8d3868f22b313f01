/*
 * Shows and edits one student's place in one batch, with everything keyed by the studentId and
 * batchCode read from the intent. The presenter loads the details into showStudentDetails, which
 * also keeps them in details for the status toggle. After a status change or an added parent the
 * details are fetched again. A removal sets RESULT_OK, and the screen closes on onRetry. The
 * attendance screen receives the batch code and the PARAM_STUDENT extra exactly as this screen
 * received it.
 */
package co.valmera.app.ui.tutor.studentDetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;

import app.ui.tutor.studentdetails.StudentDetailsPresenter;
import app.ui.tutor.studentdetails.StudentDetailsView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.tutorStudentdetails.StudentDetails;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.studentDetails.addparent.AddParentFromContactsActivity;
import co.valmera.app.ui.tutor.studentDetails.studentattendance.StudentAttendanceActivity;

/**
 * One student of a batch (PARAM_STUDENT_ID, PARAM_BATCH_CODE): name, number, whether active in the
 * batch and the parents; made active or inactive, removed from the batch, a parent added from the
 * contacts, the attendance opened (PARAM_STUDENT, the student's row, passed on). The result is
 * RESULT_OK once the student changed.
 */
public class StudentDetailsActivity extends BaseActivity implements StudentDetailsView {
    public static final String PARAM_STUDENT_ID = "PARAM_STUDENT_ID";
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    public static final String PARAM_STUDENT = "PARAM_STUDENT";
    /**
     * The request code for the add-parent screen; onActivityResult compares against it to refetch
     * when a parent was added.
     */
    public static final int REQUEST_ADD_PARENT = 1305;

    public StudentDetailsPresenter<StudentDetailsView> presenter;

    /**
     * Read from the intent and 0 when the extra is missing.
     */
    public int studentId;
    public String batchCode;
    /**
     * Null until the first showStudentDetails, which leaves the toggle button doing nothing until
     * then.
     */
    public StudentDetails details;
    public TextView tvName;
    public TextView tvMobile;
    public TextView tvStatus;
    public TextView tvParents;
    public TextView bToggleActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_details);
        studentId = getIntent().getIntExtra(PARAM_STUDENT_ID, 0);
        batchCode = getIntent().getStringExtra(PARAM_BATCH_CODE);
        tvName = findViewById(R.id.student_name);
        tvMobile = findViewById(R.id.student_mobile);
        tvStatus = findViewById(R.id.student_status);
        tvParents = findViewById(R.id.student_parents);
        bToggleActive = findViewById(R.id.student_toggle_active);
        bToggleActive.setOnClickListener(v -> {
            // The requested status is the opposite of the loaded one: isActive 1 sends 0, and any
            // other value sends 1.
            if (details != null) presenter.toggleActiveStatus(studentId, batchCode, details.getIsActive() == 1 ? 0 : 1);
        });
        findViewById(R.id.student_remove).setOnClickListener(v -> presenter.deleteStudent(studentId, batchCode));
        findViewById(R.id.student_add_parent).setOnClickListener(v -> startActivityForResult(
                new Intent(this, AddParentFromContactsActivity.class).putExtra(AddParentFromContactsActivity.PARAM_STUDENT_ID, studentId),
                REQUEST_ADD_PARENT));
        findViewById(R.id.student_attendance).setOnClickListener(v -> startActivity(new Intent(this, StudentAttendanceActivity.class)
                .putExtra(PARAM_BATCH_CODE, batchCode)
                .putExtra(PARAM_STUDENT, getIntent().getSerializableExtra(PARAM_STUDENT))));

        // The click handlers above touch the presenter only when clicked, so injecting after them
        // still gives them the injected presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.fetchStudentDetails(studentId, batchCode);
    }

    @Override
    public void showStudentDetails(StudentDetails studentDetails) {
        details = studentDetails;
        tvName.setText(studentDetails.getName());
        tvMobile.setText(studentDetails.getMobile());
        boolean active = studentDetails.getIsActive() == 1;
        // Only isActive == 1 counts as active; every other value shows as inactive and offers to
        // make the student active.
        tvStatus.setText(active ? R.string.student_active : R.string.student_inactive);
        bToggleActive.setText(active ? R.string.student_make_inactive : R.string.student_make_active);
        ArrayList<String> parents = new ArrayList<>();
        for (StudentDetails.Parent parent : studentDetails.getParents()) {
            parents.add(getString(R.string.contact_row, parent.getName(), parent.getMobile()));
        }
        // Each parent is formatted on its own line; an empty parent list shows the no-parents text
        // instead.
        tvParents.setText(parents.isEmpty() ? getString(R.string.student_no_parents) : TextUtils.join("\n", parents));
    }

    @Override
    public void onStudentDeleted() {
        showMessageId(R.string.student_removed);
        // The result is set but the screen stays open; the close comes from onRetry.
        setResult(RESULT_OK);
    }

    /** After a removal the presenter asks for a retry: the student is no longer in the batch, so the screen closes. */
    @Override
    public void onRetry() {
        finish();
    }

    @Override
    public void onStatusToggled() {
        // The result is marked changed before the refetch, so the caller learns of the change even
        // if the refetch fails.
        setResult(RESULT_OK);
        presenter.fetchStudentDetails(studentId, batchCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the add-parent screen refetches; a cancelled pick leaves the shown
        // parents as they are.
        if (requestCode == REQUEST_ADD_PARENT && resultCode == RESULT_OK) presenter.fetchStudentDetails(studentId, batchCode);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
