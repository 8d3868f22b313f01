/*
 * Lists the batch's current students page by page. reload clears the rows, resets the presenter's
 * offset and its more-flag, and asks for a page; each answer arrives in showStudents, which
 * appends rows rather than replacing them. The presenter holds the paging state (offset, hasMore,
 * isLoading). This fragment only reads that state to decide whether More may fetch and whether to
 * show it. A RESULT_OK from the add-students or student-details screen, or a status update,
 * triggers a full reload.
 */
package co.valmera.app.ui.tutor.batchdetails.students;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseFragment;
import app.util.AppConstants;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.studentlist.StudentListModel;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.AddStudentsActivity;
import co.valmera.app.ui.tutor.studentDetails.StudentDetailsActivity;
import tutor.students.StudentsPresenter;
import tutor.students.StudentsView;

/**
 * A batch's students tab: its current students twenty at a time (More asks for the next page), a
 * search by name, a student's details on a click, and adding students (AddStudentsActivity: join
 * requests, contacts, by hand). The batch code comes in the argument PARAM_BATCH_CODE.
 */
public class StudentsFragment extends BaseFragment implements StudentsView {
    public static final String TAG = "STUDENTS";
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    /**
     * Both request codes lead to the same reload, because onActivityResult checks only the result
     * code.
     */
    public static final int REQUEST_ADD_STUDENTS = 1301;
    public static final int REQUEST_STUDENT_DETAILS = 1302;

    public StudentsPresenter<StudentsView> presenter;

    public String batchCode;
    public EditText etSearch;
    public LinearLayout studentsList;
    public TextView tvEmpty;
    public TextView tvMore;

    public static StudentsFragment newInstance(String batchCode) {
        StudentsFragment fragment = new StudentsFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_BATCH_CODE, batchCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_batch_students, container, false);
    }

    @Override
    public void initViews(View view) {
        // requireArguments throws if the fragment has no arguments, so it must be built through
        // newInstance.
        batchCode = requireArguments().getString(PARAM_BATCH_CODE);
        etSearch = view.findViewById(R.id.students_search);
        studentsList = view.findViewById(R.id.students_list);
        tvEmpty = view.findViewById(R.id.students_empty);
        tvMore = view.findViewById(R.id.students_more);
        // presenter is null until injected, so attachView must follow this call.
        getComponent().inject(this);
        presenter.attachView(this);
        // The presenter sends the value set by setBatchCode as the list's search text.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false for other actions leaves them to the editor's default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            presenter.setBatchCode(etSearch.getText().toString().trim());
            reload();
            return true;
        });
        tvMore.setOnClickListener(v -> {
            // Blocks a second page request while one is in flight, and any request past the last
            // page. The presenter's offset decides which page comes next.
            if (!presenter.isLoading() && presenter.hasMore()) {
                presenter.loadStudentsByBatch(batchCode, AppConstants.BatchFilter.CURRENT.getValue());
            }
        });
        view.findViewById(R.id.students_add).setOnClickListener(v -> startActivityForResult(
                new Intent(getActivity(), AddStudentsActivity.class).putExtra(PARAM_BATCH_CODE, batchCode),
                REQUEST_ADD_STUDENTS));
        reload();
    }

    /** The first page again, from offset 0. */
    public void reload() {
        // Rows must be cleared here because showStudents only appends. Resetting the offset and
        // setting hasMore to true makes the next load fetch the first page, as on a fresh start.
        studentsList.removeAllViews();
        presenter.resetOffset();
        presenter.setHasMore(true);
        presenter.loadStudentsByBatch(batchCode, AppConstants.BatchFilter.CURRENT.getValue());
    }

    @Override
    public void showStudents(StudentListModel.StudentList students) {
        // Appends one tappable row per student. A tap opens the details screen with the student
        // id, the student model and the batch code.
        for (StudentBaseModel student : students.getStudents()) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_batch_test, studentsList, false);
            row.setText(student.getName());
            row.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), StudentDetailsActivity.class)
                    .putExtra(StudentDetailsActivity.PARAM_STUDENT_ID, student.getStudentId())
                    .putExtra(StudentDetailsActivity.PARAM_STUDENT, student)
                    .putExtra(PARAM_BATCH_CODE, batchCode), REQUEST_STUDENT_DETAILS));
            studentsList.addView(row);
        }
        // Emptiness is judged on all rows shown so far, not on this page alone. Example: after a
        // page of twenty, an empty next page keeps the empty text hidden.
        tvEmpty.setVisibility(studentsList.getChildCount() == 0 ? View.VISIBLE : View.GONE);
        // More is shown only while the presenter reports another page.
        tvMore.setVisibility(presenter.hasMore() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStatusUpdated() {
        reload();
    }

    /**
     * This tab shows no message for an accept or a reject.
     */
    @Override
    public void setAccepted(boolean accepted) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) reload();
    }

    @Override
    public void onDestroyView() {
        // presenter is null if the view goes away before initViews injected it.
        if (presenter != null) presenter.onDetach();
        super.onDestroyView();
    }
}
