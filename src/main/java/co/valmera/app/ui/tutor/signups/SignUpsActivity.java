package co.valmera.app.ui.tutor.signups;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.signups.presenter.SignUpsActivityMembersInjector.
public class SignUpsActivity extends BaseActivity {
    public Object presenter;
}
