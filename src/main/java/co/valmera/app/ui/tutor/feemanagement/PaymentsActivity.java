package co.valmera.app.ui.tutor.feemanagement;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.tutor.payments.PaymentsActivityMembersInjector.
public class PaymentsActivity extends BaseActivity {
    public Object presenter;
}
