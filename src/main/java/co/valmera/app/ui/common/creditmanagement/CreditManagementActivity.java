package co.valmera.app.ui.common.creditmanagement;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.credit.history.CreditManagementActivityInjector.
public class CreditManagementActivity extends BaseActivity {
    public Object presenter;
}
