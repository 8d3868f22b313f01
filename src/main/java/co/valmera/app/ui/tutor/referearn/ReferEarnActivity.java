package co.valmera.app.ui.tutor.referearn;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.referearn.inject.ReferEarnActivityMembersInjector.
public class ReferEarnActivity extends BaseActivity {
    public Object presenter;
}
