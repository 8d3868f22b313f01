package co.valmera.app.ui.tutor.createbatch;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.createbatch.CreateBatchActivity_MembersInjector.
public class CreateBatchActivity extends BaseActivity {
    public Object presenter;
}
