package co.valmera.app.ui.common.notifications.landing;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.notifications.landing.injection.LandingActivity_MembersInjector.
public class LandingActivity extends BaseActivity {
    public Object presenter;
}
