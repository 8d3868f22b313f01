package app.di.factory.base;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.factory.base.ProviderInjector.
public class ReferralFeatureContract extends BaseActivity {
    public Object presenter;
}
