package co.valmera.app.ui.tutor.createbatch.batchupdate;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by batchupdate.UpdateBatchActivityMembersInjector.
public class UpdateBatchActivity extends BaseActivity {
    public Object presenter;
}
