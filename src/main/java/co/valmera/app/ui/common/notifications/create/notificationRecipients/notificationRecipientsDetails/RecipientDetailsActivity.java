package co.valmera.app.ui.common.notifications.create.notificationRecipients.notificationRecipientsDetails;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.factory.recipientdetails.RecipientDetailsActivityInjector.
public class RecipientDetailsActivity extends BaseActivity {
    public Object presenter;
}
