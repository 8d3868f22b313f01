package co.valmera.app.ui.tutor.deleteuser;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.tutor.deleteuser.DeleteUserMembersInjector.
public class DeleteUserActivity extends BaseActivity {
    public Object presenter;
}
