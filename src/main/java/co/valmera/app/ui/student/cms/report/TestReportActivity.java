/*
 * Opens the shared test screen layout and injects itself, doing nothing else after onCreate.
 */
package co.valmera.app.ui.student.cms.report;

import android.os.Bundle;

import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The first commit gives this screen only ActivityComponent's inject(TestReportActivity): it opens and is
 * injected; it has no presenter and no behaviour of its own.
 */
public class TestReportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is the same one the question fragment and the other test screens inflate.
        setContentView(R.layout.activity_test_screen);
        getActivityComponent().inject(this);
    }
}
