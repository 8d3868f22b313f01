package co.valmera.app.ui.common.freeresources.studymaterial.folderdetail;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.freeresources.folderdetail.FolderDetailActivityInjector.
public class FolderDetailActivity extends BaseActivity {
    public Object presenter;
}
