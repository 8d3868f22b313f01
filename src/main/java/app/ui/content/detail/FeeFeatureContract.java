package app.ui.content.detail;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.content.detail.CreditActivityInjector.
public class FeeFeatureContract extends BaseActivity {
    public Object presenter;
}
