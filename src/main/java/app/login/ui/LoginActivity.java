/*
 * Login screen activity that, when created, injects itself through the activity component and
 * attaches itself to its presenter.
 */
package app.login.ui;

import android.os.Bundle;

import co.valmera.app.ui.base.BaseActivity;

/** The login screen: its presenter attached (the first commit gives it a factory and an injector only). */
public class LoginActivity extends BaseActivity implements LoginView {
    public LoginMvpPresenter<LoginView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must be filled before attachView is called, and nothing else in this class
        // assigns it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }
}
