package co.valmera.app.ui.common.edituserprofile;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.edituserprofile.di.EditUserProfileMembersInjector.
public class EditUserProfile extends BaseActivity {
    public Object presenter;
}
