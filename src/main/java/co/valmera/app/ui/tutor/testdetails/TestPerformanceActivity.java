package co.valmera.app.ui.tutor.testdetails;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; no injector sets anything on it yet.
public class TestPerformanceActivity extends BaseActivity {
}
