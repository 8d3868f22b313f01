package co.valmera.app.ui.common.creditmanagement.info;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.credit.info.CreditInfoActivityInjector.
public class CreditInfoActivity extends BaseActivity {
    public Object presenter;
}
