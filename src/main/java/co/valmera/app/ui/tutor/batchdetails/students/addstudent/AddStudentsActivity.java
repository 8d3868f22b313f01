/*
 * Shows the batch's pending join requests and lets each be accepted or rejected. They load through
 * the same students presenter as the students tab, but with the list type "requested". Each accept
 * or reject goes to the presenter, which answers with setAccepted for the message and with
 * showStatusUpdated. showStatusUpdated marks the batch as changed and reloads the requests from
 * the first page. Results from the contacts screen and the manual screen are only passed upward as
 * RESULT_OK; they do not reload this list.
 */
package co.valmera.app.ui.tutor.batchdetails.students.addstudent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.thor.nzuas.R;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.studentlist.StudentListModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addfromcontacts.AddStudentFromContactsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addmanually.AddContactManuallyActivity;
import tutor.students.StudentsPresenter;
import tutor.students.StudentsView;

/**
 * Adding students to a batch (PARAM_BATCH_CODE): the students who asked to join, each accepted or
 * rejected, and the ways to add others (from the phone's contacts, or by name and number). The
 * result is RESULT_OK once the batch's students changed.
 */
public class AddStudentsActivity extends BaseActivity implements StudentsView {
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    /** The list of join requests (the students list's type). */
    public static final String TYPE_REQUESTED = "requested";
    /**
     * Both add screens share this request code; onActivityResult ignores it and looks only at the
     * result code.
     */
    public static final int REQUEST_ADD = 1303;

    public StudentsPresenter<StudentsView> presenter;

    public String batchCode;
    public LinearLayout requestsList;
    public TextView tvEmpty;
    public TextView tvMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_students);
        // ContactsScreen uses the same key string, so the extra passes straight through to the add
        // screens.
        batchCode = getIntent().getStringExtra(PARAM_BATCH_CODE);
        requestsList = findViewById(R.id.students_requests);
        tvEmpty = findViewById(R.id.students_empty);
        tvMore = findViewById(R.id.students_more);
        findViewById(R.id.students_from_contacts).setOnClickListener(v -> startActivityForResult(
                new Intent(this, AddStudentFromContactsActivity.class).putExtra(PARAM_BATCH_CODE, batchCode), REQUEST_ADD));
        findViewById(R.id.students_manually).setOnClickListener(v -> startActivityForResult(
                new Intent(this, AddContactManuallyActivity.class).putExtra(PARAM_BATCH_CODE, batchCode), REQUEST_ADD));
        tvMore.setOnClickListener(v -> {
            // The same guard as on the students tab: no page request while one is loading or when
            // no further page exists.
            if (!presenter.isLoading() && presenter.hasMore()) presenter.loadStudentsByBatch(batchCode, TYPE_REQUESTED);
        });

        getActivityComponent().inject(this);
        presenter.attachView(this);
        // The first page of requests is asked for only after attachView.
        reload();
    }

    /**
     * Clears the rows and resets paging so the first page is fetched again. This runs after every
     * accept or reject, so a handled request is not still shown from the old rows.
     */
    public void reload() {
        requestsList.removeAllViews();
        presenter.resetOffset();
        presenter.setHasMore(true);
        presenter.loadStudentsByBatch(batchCode, TYPE_REQUESTED);
    }

    @Override
    public void showStudents(StudentListModel.StudentList students) {
        for (StudentBaseModel student : students.getStudents()) {
            View row = getLayoutInflater().inflate(R.layout.item_student_request, requestsList, false);
            ((TextView) row.findViewById(R.id.request_name)).setText(student.getName());
            // true accepts and false rejects. The row is not removed here; the reload after
            // showStatusUpdated rebuilds the list.
            row.findViewById(R.id.request_accept).setOnClickListener(v ->
                    presenter.acceptOrRejectStudent(batchCode, student.getStudentId(), true));
            row.findViewById(R.id.request_reject).setOnClickListener(v ->
                    presenter.acceptOrRejectStudent(batchCode, student.getStudentId(), false));
            requestsList.addView(row);
        }
        // Judged on every row shown so far, since pages append.
        tvEmpty.setVisibility(requestsList.getChildCount() == 0 ? View.VISIBLE : View.GONE);
        tvMore.setVisibility(presenter.hasMore() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStatusUpdated() {
        // RESULT_OK makes the students tab reload its current students when this screen closes.
        setResult(RESULT_OK);
        reload();
    }

    @Override
    public void setAccepted(boolean accepted) {
        showMessageId(accepted ? R.string.student_request_accepted : R.string.student_request_rejected);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a success is passed on. A cancelled add screen leaves any earlier RESULT_OK in
        // place, because setResult is not called again.
        if (resultCode == RESULT_OK) setResult(RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
