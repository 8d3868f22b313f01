package co.valmera.app.ui.common.notifications.create.notificationRecipients;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.factory.notificationrecipients.NotificationRecipientsActivityInjector.
public class NotificationRecipientsActivity extends BaseActivity {
    public Object presenter;
}
