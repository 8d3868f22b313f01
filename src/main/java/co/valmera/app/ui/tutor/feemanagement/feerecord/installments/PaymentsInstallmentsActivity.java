package co.valmera.app.ui.tutor.feemanagement.feerecord.installments;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by feerecord.installments.mvp.PaymentsInstallmentsActivityInjector.
public class PaymentsInstallmentsActivity extends BaseActivity {
}
