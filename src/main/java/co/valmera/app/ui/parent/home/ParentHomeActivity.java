package co.valmera.app.ui.parent.home;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.parent.home.inject.ParentHomeActivity_MembersInjector.
public class ParentHomeActivity extends BaseActivity {
    public Object presenter;
}
