package co.valmera.app.ui.student.cms.taketest;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; no injector sets anything on it yet.
public class TestTakingActivity extends BaseActivity {
}
