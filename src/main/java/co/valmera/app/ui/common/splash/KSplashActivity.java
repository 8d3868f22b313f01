package co.valmera.app.ui.common.splash;

import app.ui.splash.di.SplashPresenter;
import app.ui.splash.di.SplashView;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.splash.di.SplashActivityMembersInjector.
public class KSplashActivity extends BaseActivity {
    public SplashPresenter<SplashView> presenter;
}
