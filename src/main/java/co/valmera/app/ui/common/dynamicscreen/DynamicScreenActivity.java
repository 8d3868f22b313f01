package co.valmera.app.ui.common.dynamicscreen;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.dynamicscreen.di.DynamicScreenActivityMembersInjector.
public class DynamicScreenActivity extends BaseActivity {
    public Object presenter;
}
