package app.login.ui;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.login.ui.LoginActivityMembersInjector.
public class LoginActivity extends BaseActivity {
    public LoginMvpPresenter<LoginView> presenter;
}
