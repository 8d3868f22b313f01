package co.valmera.app.ui.tutor.batchdetails;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.batch.details.BatchDetailsActivityMembersInjector.
public class BatchDetailsActivity extends BaseActivity {
    public Object presenter;
}
