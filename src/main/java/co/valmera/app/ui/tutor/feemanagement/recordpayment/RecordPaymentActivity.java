package co.valmera.app.ui.tutor.feemanagement.recordpayment;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.recordpayment.RecordPaymentMembersInjector.
public class RecordPaymentActivity extends BaseActivity {
    public Object presenter;
}
