package co.valmera.app.ui.common.signupType;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.appointment.SignUpTypeActivityMembersInjector.
public class SignUpTypeActivity extends BaseActivity {
    public Object presenter;
}
