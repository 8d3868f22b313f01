package co.valmera.app.ui.tutor.feemanagement.feerecord;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by feerecord.mvp.FeeRecordActivityInjector.
public class FeeRecordActivity extends BaseActivity {
}
