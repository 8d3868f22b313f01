package co.valmera.app.ui.common.freeresources.studymaterial.newfolder;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.freeresources.newfolder.NewFolderActivityInjector.
public class NewFolderActivity extends BaseActivity {
    public Object presenter;
}
