/*
 * Routes the app at launch. onCreate attaches the presenter and, for a logged-in user, requests
 * the organisation settings. The presenter answers through showOrgSettings, which shows the
 * organisation name, opens the home that homeOf picks for the stored user type, and finishes. A
 * logged-out user goes straight to CheckUserActivity. homeOf is static and is also used by the
 * sign-up screens, so changing its mapping changes their destinations too.
 */
package co.valmera.app.ui.common.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.ui.splash.di.SplashPresenter;
import app.ui.splash.di.SplashView;
import app.util.AppConstants;

import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.splash.OrgSettingsResponse;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.valmera.app.ui.parent.home.ParentHomeActivity;
import co.valmera.app.ui.student.home.StudentHomeActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;

/**
 * The launcher: a logged-in user's organisation settings are fetched and shown, then the home of
 * the user's type opens; a logged-out user, or a failed fetch, goes to login. A tapped notification's
 * data (its extras: screen, paramOne, ...) is handed on to the home, which opens its screen.
 */
public class KSplashActivity extends BaseActivity implements SplashView {
    public SplashPresenter<SplashView> presenter;

    /** The home screen of a user type (AppConstants.UserType2); login for any other. */
    public static Class<? extends Activity> homeOf(int userType) {
        if (userType == AppConstants.UserType2.TUTOR.getValue()) return HomeActivity.class;
        if (userType == AppConstants.UserType2.STUDENT.getValue()) return StudentHomeActivity.class;
        if (userType == AppConstants.UserType2.PARENT.getValue()) return ParentHomeActivity.class;
        // Any unrecognised type, such as a value never set, lands on the login check instead of a
        // home.
        return CheckUserActivity.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        if (presenter.isLoggedIn()) {
            presenter.fetchOrgSettings(getOrganizationId(), "");
        } else {
            openLoginActivity(0);
        }
    }

    @Override
    public void openLoginActivity(int position) {
        // position is not read; every call opens the login check and finishes the splash.
        startActivity(new Intent(this, CheckUserActivity.class));
        finish();
    }

    @Override
    public void showOrgSettings(OrgSettingsResponse.OrgSettings orgSettings) {
        ((TextView) findViewById(R.id.tv_org_name)).setText(orgSettings.getName());
        int userType = ((ValmeraApplication) getApplication()).dataManager.getUserType();
        // putExtras copies every extra of the launching intent, so a tapped notification's data
        // reaches the home, while a plain launch copies nothing; the organisation name set just
        // before stays visible only until the home starts.
        startActivity(new Intent(this, homeOf(userType)).putExtras(getIntent()));
        finish();
    }

    @Override
    public String getDialCode() {
        return getString(R.string.dial_code);
    }

    @Override
    public String getCountryCode() {
        return getString(R.string.country_code);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
