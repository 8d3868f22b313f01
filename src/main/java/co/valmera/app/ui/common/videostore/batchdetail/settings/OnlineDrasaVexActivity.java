package co.valmera.app.ui.common.videostore.batchdetail.settings;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.videostore.batchdetail.settings.di.OnlineDrasaVexActivityMembersInjector.
public class OnlineDrasaVexActivity extends BaseActivity {
    public Object presenter;
}
