/*
 * Shows one student's result in a test. onCreate reads the test id, attaches this screen to the
 * test stats presenter and asks it for the stats. The presenter answers through showBatchStats or
 * onStatsFetchFailed, and both write into the single performance text view. The tutor's upload,
 * edit and delete callbacks of the shared view interface stay empty here. The presenter is
 * attached in onCreate and detached in onDestroy.
 */
package co.valmera.app.ui.student.testdetails;

import android.os.Bundle;
import android.widget.TextView;

import java.util.Locale;

import app.ui.tutor.teststats.TestStatsPresenter;
import app.ui.tutor.teststats.TestStatsView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.tests.TestSections;
import co.valmera.app.data.model.tests.stats.BatchStats;
import co.valmera.app.data.model.tests.stats.StudentMarks;
import co.valmera.app.ui.base.BaseActivity;

/**
 * A student's performance in a test (extra PARAM_BATCH_TEST_ID), through the test stats presenter
 * (app.testperformance.StudentTestPerformanceActivityMembersInjector): the test, the student's marks
 * out of its maximum with the batch's average, and their marks in each section. The student's other
 * view callbacks (editing and deleting, which are the tutor's) do nothing.
 */
public class StudentTestPerformanceActivity extends BaseActivity implements TestStatsView {
    public static final String PARAM_BATCH_TEST_ID = "PARAM_BATCH_TEST_ID";

    public TestStatsPresenter<TestStatsView> presenter;

    public TextView performanceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_test_performance);
        performanceView = findViewById(R.id.tv_student_performance);
        // The presenter field is set only by this injection, so it must come before attachView and
        // fetchTestStats.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // An int extra from the dashboard; text from a start command's extras.
        String idText = getIntent().getStringExtra(PARAM_BATCH_TEST_ID);
        // If neither extra is present, the fetch runs with id 0.
        presenter.fetchTestStats(idText != null ? Integer.parseInt(idText) : getIntent().getIntExtra(PARAM_BATCH_TEST_ID, 0));
    }

    /** The stats answer only the signed-in student's own marks. */
    @Override
    public void showBatchStats(BatchStats response) {
        // A null response or an empty marks list returns early, so the text view keeps whatever it
        // already showed.
        if (response == null || response.getStudentMarks() == null || response.getStudentMarks().isEmpty()) return;
        // The first entry is taken as this student's marks.
        StudentMarks marks = response.getStudentMarks().get(0);
        // An unmarked student gets the not-marked string instead of a score, and a marked one
        // reads like 18/25 when max marks is 25. A null average prints a dash. Otherwise the
        // average has one decimal with an English-locale dot, so 17.25 prints as 17.3.
        StringBuilder text = new StringBuilder(getString(R.string.student_test_performance, response.getTestName(),
                marks.getMarks() == null ? getString(R.string.test_stats_not_marked) : marks.getMarks() + "/" + response.getMaxMarks(),
                response.getAverageMarks() == null ? "-" : String.format(Locale.ENGLISH, "%.1f", response.getAverageMarks())));
        // Each section adds one line under the summary, in list order. A null section list leaves
        // only the summary.
        if (marks.getSectionsList() != null) {
            for (TestSections section : marks.getSectionsList()) {
                text.append('\n').append(getString(R.string.student_section_marks, section.getSectionName(),
                        section.getScoredMarks(), section.getMaxMarks()));
            }
        }
        performanceView.setText(text);
    }

    @Override
    public void onStatsUploaded(boolean isPublished) {
    }

    @Override
    public void onTestDeleted() {
    }

    @Override
    public void onStatsFetchFailed() {
        // A failed fetch replaces any earlier text with the failure message.
        performanceView.setText(R.string.test_stats_failed);
    }

    @Override
    public void showUploadSuccess() {
    }

    @Override
    public void hideDeleteDialog() {
    }

    @Override
    public void onEditStatsSuccess() {
    }

    @Override
    public void onStudentMarksUpdated() {
    }

    @Override
    public void onSectionsUpdated() {
    }

    @Override
    protected void onDestroy() {
        // Detaching pairs with the attachView in onCreate.
        presenter.onDetach();
        super.onDestroy();
    }
}
