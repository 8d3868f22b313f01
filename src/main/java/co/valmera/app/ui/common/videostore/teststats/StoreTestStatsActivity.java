package co.valmera.app.ui.common.videostore.teststats;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.store.teststats.StoreTestStatsActivityMembersInjector.
public class StoreTestStatsActivity extends BaseActivity {
    public Object presenter;
}
