package co.valmera.app.ui.common.offline.download;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.download.callbacks.OfflineDownloadActivity_MembersInjector.
public class OfflineDownloadActivity extends BaseActivity {
    public Object presenter;
}
