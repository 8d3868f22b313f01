package co.valmera.app.ui.tutor.feemanagement.settings.notifications;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by fee.notifications.PaymentNotificationsActivityMembersInjector.
public class PaymentNotificationsActivity extends BaseActivity {
}
