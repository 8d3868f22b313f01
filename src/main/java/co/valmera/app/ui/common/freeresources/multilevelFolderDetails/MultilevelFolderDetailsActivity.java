package co.valmera.app.ui.common.freeresources.multilevelFolderDetails;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.multilevelfolder.details.MultilevelFolderDetailsMembersInjector.
public class MultilevelFolderDetailsActivity extends BaseActivity {
    public Object presenter;
}
