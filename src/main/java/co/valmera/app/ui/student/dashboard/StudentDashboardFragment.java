/*
 * Fills the dashboard in two steps. initViews binds the containers, injects and asks the presenter
 * for the dashboard. showDashboard rebuilds the batch rows and requests the first batch's tests,
 * which arrive in showBatchTests and replace the test rows. Both containers are cleared on every
 * call, so each response replaces the last one, and tapping a batch row fetches that batch's tests
 * in the same way.
 */
package co.valmera.app.ui.student.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.dashboard.mvp.StudentDashboardMvpPresenter;
import app.dashboard.mvp.StudentDashboardMvpView;
import app.ui.base.BaseFragment;
import co.thor.nzuas.R;
import co.valmera.app.data.model.student.dashboard.StudentBatchTest;
import co.valmera.app.data.model.student.dashboard.StudentDashboard;
import co.valmera.app.ui.student.testdetails.StudentTestPerformanceActivity;

/**
 * The student home's dashboard tab: the student's batches with their tests' counts; the first
 * batch's tests (or a tapped batch's) show below, with their times in the device's time zone; a
 * test with the student's marks opens their performance in it.
 */
public class StudentDashboardFragment extends BaseFragment implements StudentDashboardMvpView {

    public StudentDashboardMvpPresenter<StudentDashboardMvpView> presenter;

    public LinearLayout batchList;
    public LinearLayout testList;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_dashboard, container, false);
    }

    @Override
    public void initViews(View view) {
        batchList = view.findViewById(R.id.dashboard_batches);
        testList = view.findViewById(R.id.dashboard_tests);
        emptyView = view.findViewById(R.id.dashboard_empty);
        getComponent().inject(this);
        presenter.attachView(this);
        presenter.fetchDashboardDetails();
    }

    @Override
    public void showDashboard(StudentDashboard studentDashboard) {
        batchList.removeAllViews();
        // A null dashboard, or null or empty batches, shows the empty view and stops. The test
        // list keeps whatever it showed before.
        ArrayList<StudentDashboard.DashboardBatch> batches = studentDashboard == null ? null : studentDashboard.getBatches();
        boolean none = batches == null || batches.isEmpty();
        emptyView.setVisibility(none ? View.VISIBLE : View.GONE);
        if (none) return;
        for (StudentDashboard.DashboardBatch batch : batches) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_batch_test, batchList, false);
            // The row shows the batch name, then the upcoming-test count, then the count of tests
            // taken, in the format string's order.
            row.setText(getString(R.string.dashboard_batch_row, batch.getBatchName(), batch.getUpcomingTests(),
                    batch.getTestsTaken()));
            row.setOnClickListener(v -> presenter.fetchBatchTests(batch.getBatchCode()));
            batchList.addView(row);
        }
        // The first batch's tests load without a tap; its row gets no selected look.
        presenter.fetchBatchTests(batches.get(0).getBatchCode());
    }

    @Override
    public void showBatchTests(ArrayList<StudentBatchTest> studentBatchTestArrayList) {
        testList.removeAllViews();
        if (studentBatchTestArrayList == null) return;
        for (StudentBatchTest test : studentBatchTestArrayList) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_batch_test, testList, false);
            // The presenter turns the start time into local time text for every row.
            String time = presenter.toLocalTimeText(test.getStartTime());
            // Null marks mean the test has no result yet and gets the plain row; otherwise the row
            // adds marks over max marks.
            row.setText(test.getMarks() == null
                    ? getString(R.string.test_row, test.getTestName(), time)
                    : getString(R.string.dashboard_test_marks_row, test.getTestName(), time, test.getMarks(), test.getMaxMarks()));
            // Only rows with marks open the performance screen, passing the test's batch test id.
            if (test.getMarks() != null) row.setOnClickListener(v -> startActivity(new Intent(getContext(), StudentTestPerformanceActivity.class)
                    .putExtra(StudentTestPerformanceActivity.PARAM_BATCH_TEST_ID, test.getBatchTestId())));
            testList.addView(row);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching here pairs with the attach in initViews, which runs on each view creation, so
        // a recreated view attaches again.
        if (presenter != null) presenter.onDetach();
        super.onDestroyView();
    }
}
