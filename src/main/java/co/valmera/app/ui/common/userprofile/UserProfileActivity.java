package co.valmera.app.ui.common.userprofile;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.profile.UserProfileMembersInjector.
public class UserProfileActivity extends BaseActivity {
    public Object presenter;
}
