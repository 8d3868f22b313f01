package co.valmera.app.ui.tutor.feemanagement.settings;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.paymentsettings.PaymentSettingsActivityMembersInjector.
public class PaymentSettingsActivity extends BaseActivity {
    public Object presenter;
}
