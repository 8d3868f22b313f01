package co.valmera.app.ui.common.utils;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.onlinepay.OnlinePayFieldInjector.
public class CommonOnlinePayActivity extends BaseActivity {
    public Object presenter;
}
