package co.valmera.app.ui.student.payfee;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.payfee.PayFeeActivityMembersInjector.
public class PayFeeActivity extends BaseActivity {
    public Object presenter;
}
