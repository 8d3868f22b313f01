package co.valmera.app.ui.common.customgrading;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.customgrading.CustomGradingActivityMembersInjector.
public class CustomGradingActivity extends BaseActivity {
    public Object presenter;
}
