package co.valmera.app.ui.common.notifications.details;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.notifications.detail.injection.NotificationDetailActivity_MembersInjector.
public class NotificationDetailActivity extends BaseActivity {
    public Object presenter;
}
