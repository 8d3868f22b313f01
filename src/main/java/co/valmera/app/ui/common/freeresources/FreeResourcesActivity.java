package co.valmera.app.ui.common.freeresources;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.freeresources.di.FreeResourcesActivityMembersInjector.
public class FreeResourcesActivity extends BaseActivity {
    public Object presenter;
}
