/*
 * Reads the test id, which may come as text or as an int extra, together with the batch code, and
 * shows TestStatsFragment for them. The fragment receives both values as arguments and does all
 * the loading and editing itself.
 */
package co.valmera.app.ui.tutor.testdetails;

import android.os.Bundle;

import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.testdetails.stats.TestStatsFragment;

/**
 * A test of a batch for the tutor (extras PARAM_BATCH_TEST_ID, as a number or its text, and
 * PARAM_BATCH_CODE): shows its statistics and marks (TestStatsFragment). The first commit gives
 * this screen no presenter of its own.
 */
public class TestPerformanceActivity extends BaseActivity {
    public static final String PARAM_BATCH_TEST_ID = "PARAM_BATCH_TEST_ID";
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";

    public TestStatsFragment stats;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_performance);
        getActivityComponent().inject(this);
        String idText = getIntent().getStringExtra(PARAM_BATCH_TEST_ID);
        // A text extra wins and is parsed, e.g. "42" gives 42; without one the int extra is used,
        // and 0 when that is missing too.
        int batchTestId = idText != null ? Integer.parseInt(idText) : getIntent().getIntExtra(PARAM_BATCH_TEST_ID, 0);
        stats = TestStatsFragment.newInstance(batchTestId, getIntent().getStringExtra(PARAM_BATCH_CODE));
        // The fragment is created and committed synchronously on every onCreate.
        getSupportFragmentManager().beginTransaction().replace(R.id.test_performance_container, stats).commitNow();
    }
}
