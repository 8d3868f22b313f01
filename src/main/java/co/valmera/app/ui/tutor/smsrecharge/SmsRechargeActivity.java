package co.valmera.app.ui.tutor.smsrecharge;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.recharge.SmsRechargeActivityMembersInjector.
public class SmsRechargeActivity extends BaseActivity {
    public Object presenter;
}
