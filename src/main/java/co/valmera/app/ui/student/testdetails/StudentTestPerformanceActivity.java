package co.valmera.app.ui.student.testdetails;

import android.os.Bundle;

import app.ui.tutor.teststats.TestStatsPresenter;
import app.ui.tutor.teststats.TestStatsView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.tests.stats.BatchStats;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The first commit gives this screen only an injector (app.testperformance.StudentTestPerformanceActivityMembersInjector,
 * with the test stats presenter): it opens, is injected and attaches its presenter; it has no behaviour of its own,
 * so the view's callbacks do nothing.
 */
public class StudentTestPerformanceActivity extends BaseActivity implements TestStatsView {

    public TestStatsPresenter<TestStatsView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_performance);
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void showBatchStats(BatchStats response) {
    }

    @Override
    public void onStatsUploaded(boolean isPublished) {
    }

    @Override
    public void onTestDeleted() {
    }

    @Override
    public void onStatsFetchFailed() {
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
        presenter.logout();
        super.onDestroy();
    }
}
