package co.valmera.app.ui.common.userprofile.editparent;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.profile.parent.AddEditParentMembersInjector.
public class AddEditParentActivity extends BaseActivity {
    public Object presenter;
}
