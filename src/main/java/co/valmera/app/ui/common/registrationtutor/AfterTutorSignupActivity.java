package co.valmera.app.ui.common.registrationtutor;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.injection.signup.AfterTutorSignupInjector.
public class AfterTutorSignupActivity extends BaseActivity {
    public Object presenter;
}
