/*
 * Loads a test's statistics through the presenter and shows them in showBatchStats, which keeps
 * the response in stats. saveMarks and updateMaxMarks rebuild their requests from that kept
 * response and from the rows' fields, matched by position. Every successful save refetches the
 * statistics, which redraws the rows and discards any unsaved input. Deleting goes through a
 * dialog that stays open until hideDeleteDialog, and on success the host activity is finished with
 * RESULT_OK. The presenter is attached in initViews and detached in onDestroyView, so each view
 * gets one attachment.
 */
package co.valmera.app.ui.tutor.testdetails.stats;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Locale;

import app.ui.base.BaseFragment;
import app.ui.tutor.teststats.TestStatsPresenter;
import app.ui.tutor.teststats.TestStatsView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.tests.TestSections;
import co.valmera.app.data.model.tests.stats.BatchStats;
import co.valmera.app.data.model.tests.stats.StudentMarks;

/**
 * A test's statistics for the tutor: its maximum marks and average, each student's marks (and, where
 * the test has sections, their marks in each) to enter or change (sent with an SMS when ticked), the
 * maximum marks to change, and deleting the test, which only the tutor who created it is offered.
 * Arguments PARAM_BATCH_TEST_ID and PARAM_BATCH_CODE.
 */
public class TestStatsFragment extends BaseFragment implements TestStatsView {
    public static final String PARAM_BATCH_TEST_ID = "PARAM_BATCH_TEST_ID";
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";

    public TestStatsPresenter<TestStatsView> presenter;

    public TextView tvStats;
    public EditText etMaxMarks;
    public LinearLayout studentList;
    public CheckBox cbSms;
    public View bDelete;
    /**
     * Kept so hideDeleteDialog can dismiss the dialog from the presenter's callback.
     */
    public AlertDialog deleteDialog;
    /**
     * The last response, null before the first load or after a null one; saveMarks and
     * updateMaxMarks do nothing while it is null.
     */
    public BatchStats stats;

    public static TestStatsFragment newInstance(int batchTestId, String batchCode) {
        TestStatsFragment fragment = new TestStatsFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_BATCH_TEST_ID, batchTestId);
        args.putString(PARAM_BATCH_CODE, batchCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_stats, container, false);
    }

    @Override
    public void initViews(View view) {
        tvStats = view.findViewById(R.id.tv_test_stats);
        etMaxMarks = view.findViewById(R.id.et_max_marks);
        studentList = view.findViewById(R.id.ll_student_marks);
        cbSms = view.findViewById(R.id.cb_marks_sms);
        bDelete = view.findViewById(R.id.b_delete_test);
        // The presenter must be injected and attached before any handler or fetch below can use
        // it.
        getComponent().inject(this);
        presenter.attachView(this);
        view.findViewById(R.id.b_update_sections).setOnClickListener(v -> updateMaxMarks());
        view.findViewById(R.id.b_save_marks).setOnClickListener(v -> saveMarks());
        bDelete.setOnClickListener(v -> confirmDelete());
        presenter.fetchTestStats(testId());
    }

    private int testId() {
        return requireArguments().getInt(PARAM_BATCH_TEST_ID);
    }

    @Override
    public void showBatchStats(BatchStats response) {
        // Stored before the null check, so a null response also disables saving until the next
        // successful load.
        stats = response;
        if (response == null) return;
        String average = response.getAverageMarks() == null ? getString(R.string.test_stats_not_marked)
                : String.format(Locale.ENGLISH, "%.1f", response.getAverageMarks());
        tvStats.setText(getString(R.string.test_stats, response.getTestName(), response.getMaxMarks(), average));
        etMaxMarks.setText(String.valueOf(response.getMaxMarks()));
        studentList.removeAllViews();
        if (response.getStudentMarks() != null) {
            for (StudentMarks student : response.getStudentMarks()) {
                View row = getLayoutInflater().inflate(R.layout.item_student_marks, studentList, false);
                ((TextView) row.findViewById(R.id.tv_student_name)).setText(student.getName());
                ((EditText) row.findViewById(R.id.et_student_marks))
                        .setText(student.getMarks() == null ? "" : String.valueOf(student.getMarks()));
                // Each section adds one field to the row, after the name and the marks, in the
                // order of getSections; saveMarks relies on that order.
                for (TestSections section : response.getSections() == null ? new ArrayList<TestSections>() : response.getSections()) {
                    EditText sectionMarks = new EditText(getContext());
                    sectionMarks.setHint(section.getSectionName());
                    sectionMarks.setInputType(InputType.TYPE_CLASS_NUMBER);
                    if (student.getSectionsList() != null) {
                        for (TestSections scored : student.getSectionsList()) {
                            // A section's field is prefilled only from the student's entry with
                            // the same id that has scored marks; otherwise only its hint shows.
                            if (scored.getId() == section.getId() && scored.getScoredMarks() != null) {
                                sectionMarks.setText(String.valueOf(scored.getScoredMarks()));
                            }
                        }
                    }
                    ((ViewGroup) row).addView(sectionMarks);
                }
                // Rows are added in the order of getStudentMarks, so row i belongs to student i
                // when saving.
                studentList.addView(row);
            }
        }
        // The delete button shows only when the presenter reports that the test's creator is the
        // current user.
        bDelete.setVisibility(presenter.isCurrentUser(response.getCreatedBy()) ? View.VISIBLE : View.GONE);
    }

    private Integer maxMarks() {
        try {
            // A blank or non-numeric field throws, which shows the invalid-marks message and
            // returns null, so callers send nothing.
            return Integer.valueOf(etMaxMarks.getText().toString().trim());
        } catch (NumberFormatException e) {
            showMessage(getString(R.string.test_marks_invalid), false);
            return null;
        }
    }

    private void updateMaxMarks() {
        Integer maxMarks = maxMarks();
        if (stats == null || maxMarks == null) return;
        // The sections are sent unchanged from the last load, together with the new maximum.
        presenter.updateSections(testId(), stats.getSections(), maxMarks);
    }

    private void saveMarks() {
        Integer maxMarks = maxMarks();
        if (stats == null || maxMarks == null || stats.getStudentMarks() == null) return;
        ArrayList<StudentMarks> marks = new ArrayList<>();
        for (int i = 0; i < stats.getStudentMarks().size(); i++) {
            StudentMarks student = stats.getStudentMarks().get(i);
            // The row at the student's index holds that student's fields, which holds as long as
            // the rows were built from the same stats.
            ViewGroup row = (ViewGroup) studentList.getChildAt(i);
            String text = ((EditText) row.findViewById(R.id.et_student_marks)).getText().toString().trim();
            Integer scored = null;
            // The section marks entered in the row, after its name and marks, one field a section of the test.
            ArrayList<TestSections> sections = new ArrayList<>();
            try {
                // A blank marks field sends null scored marks rather than 0.
                if (!TextUtils.isEmpty(text)) scored = Integer.valueOf(text);
                // Children after the first two are the section fields, so field s maps to section
                // s; with no sections the loop does not run.
                for (int s = 0; s < row.getChildCount() - 2; s++) {
                    String sectionText = ((EditText) row.getChildAt(2 + s)).getText().toString().trim();
                    TestSections section = stats.getSections().get(s);
                    // Blank section fields are left out, e.g. marks "13" with sections A "8" and B
                    // "" send 13 and only A with 8.
                    if (!TextUtils.isEmpty(sectionText)) sections.add(new TestSections(section.getId(),
                            section.getSectionName(), section.getMaxMarks(), Integer.valueOf(sectionText)));
                }
            } catch (NumberFormatException e) {
                // One invalid number in any row stops the whole save, and nothing is sent for any
                // student.
                showMessage(getString(R.string.test_marks_invalid), false);
                return;
            }
            // Rebuilt from the id and name of the loaded student with the values typed in.
            marks.add(new StudentMarks(student.getStudentId(), student.getName(), scored, sections));
        }
        presenter.updateStudentMarks(testId(), maxMarks, marks, cbSms.isChecked());
    }

    private void confirmDelete() {
        deleteDialog = new AlertDialog.Builder(requireContext())
                .setMessage(R.string.delete_test_confirm)
                .setPositiveButton(R.string.delete_test, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        // The dialog stays until the test is deleted (hideDeleteDialog) or the request fails.
        deleteDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                v -> presenter.deleteTest(testId(), requireArguments().getString(PARAM_BATCH_CODE)));
    }

    @Override
    public void onStatsFetchFailed() {
        tvStats.setText(R.string.test_stats_failed);
    }

    @Override
    public void onStatsUploaded(boolean isPublished) {
        // The isPublished flag is not used; the statistics are simply fetched again.
        presenter.fetchTestStats(testId());
    }

    @Override
    public void showUploadSuccess() {
        showMessage(getString(R.string.marks_saved), true);
    }

    @Override
    public void onEditStatsSuccess() {
        showMessage(getString(R.string.marks_saved), true);
    }

    @Override
    public void onStudentMarksUpdated() {
        showMessage(getString(R.string.marks_saved), true);
        // The refetch redraws every row from the server's values.
        presenter.fetchTestStats(testId());
    }

    @Override
    public void onSectionsUpdated() {
        showMessage(getString(R.string.max_marks_saved), true);
        // The refetch shows the new maximum and redraws the rows.
        presenter.fetchTestStats(testId());
    }

    @Override
    public void hideDeleteDialog() {
        if (deleteDialog != null) deleteDialog.dismiss();
    }

    @Override
    public void onTestDeleted() {
        showMessage(getString(R.string.test_deleted), true);
        // The fragment may already be detached when the callback arrives, and then nothing is
        // finished.
        if (getActivity() != null) {
            // RESULT_OK tells the screen that opened the host activity that the test was deleted.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the attach in initViews, so a recreated view attaches again.
        if (presenter != null) presenter.onDetach();
        super.onDestroyView();
    }
}
