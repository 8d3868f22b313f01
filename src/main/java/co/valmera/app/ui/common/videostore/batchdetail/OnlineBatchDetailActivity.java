package co.valmera.app.ui.common.videostore.batchdetail;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.content.batch.OnlineBatchDetailActivityInjector.
public class OnlineBatchDetailActivity extends BaseActivity {
    public Object presenter;
}
