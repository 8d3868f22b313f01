package co.valmera.app.ui.tutor.batchdetails.settings.batchTabsSettings;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.drasavex.tabs.BatchTabsSettingsActivityMembersInjector.
public class BatchTabsSettingsActivity extends BaseActivity {
    public Object presenter;
}
