package co.valmera.app.ui.tutor.home;

import app.startup.session.HomePresenter;
import app.startup.session.HomeView;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.startup.session.HomeActivityMembersInjector.
public class HomeActivity extends BaseActivity {
    public HomePresenter<HomeView> presenter;
}
