package co.valmera.app.ui.common.notifications.recieve;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.notifications.panel.injection.NotificationPanelActivity_MembersInjector.
public class NotificationPanelActivity extends BaseActivity {
    public Object presenter;
}
