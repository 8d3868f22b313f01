/*
 * Runs the OTP login screen. onCreate either sends an already logged-in user to the home screen
 * chosen by user type and finishes, or wires the Next button to login(). login() sorts the typed
 * identifier into a type and passes it to the presenter with the OTP, the session id and the
 * organisation id. The presenter answers through one of three view callbacks: onLoginSuccess,
 * navigateToSignUp or navigateToNewUser. Both sign-up paths build their intent through
 * signUpIntent, so they always carry the same base extras. The presenter is attached in onCreate
 * and detached in onDestroy.
 */
package co.valmera.app.ui.common.checkUser;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.checkUser.CheckUserMvpPresenter;
import app.checkUser.CheckUserMvpView;
import app.util.AppConstants;

import co.thor.nzuas.R;
import co.valmera.app.cloudmessaging.refreshtoken.FcmInstanceIDService;
import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.signups.CountryResponse;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.signup.SignupActivity;
import co.valmera.app.ui.common.splash.KSplashActivity;

/**
 * OTP login: a mobile number (type 0) or an e-mail (type 1) and the OTP are verified; the user
 * goes home, or on to sign-up. The OTP session id comes in the extra PARAM_SESSION_ID (0 if none).
 * A deeplink opens it with the home tab to show in PARAM_TAB_NAME: a logged-in user goes straight home.
 */
public class CheckUserActivity extends BaseActivity implements CheckUserMvpView {
    /**
     * These extra keys are used both by intents built here and by whatever starts this screen.
     * PARAM_SESSION_ID is read on entry and passed on unchanged to sign-up.
     */
    public static final String PARAM_SESSION_ID = "PARAM_SESSION_ID";
    public static final String PARAM_MOBILE = "PARAM_MOBILE";
    public static final String PARAM_OTP = "PARAM_OTP";
    public static final String PARAM_USER = "PARAM_USER";
    public static final String PARAM_COUNTRIES = "PARAM_COUNTRIES";
    public static final String PARAM_TAB_NAME = "PARAM_TAB_NAME";

    /**
     * This field is set by getActivityComponent().inject(this) in onCreate and is null before that
     * call, so nothing may use it earlier.
     */
    public CheckUserMvpPresenter<CheckUserMvpView> presenter;

    private EditText etMobile;
    private EditText etOtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_user);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // This check runs before any view lookup, so a logged-in user never sees the form. The
        // deeplink's tab name is forwarded to the home screen, and it is null when the extra is
        // absent. On this path etMobile, etOtp and the click listener are never set up.
        if (presenter.getDataManager().getLoggedInMode() == AppConstants.LoginMode.MODE_LOGGED_IN.getType()) {
            startActivity(new Intent(this, KSplashActivity.homeOf(presenter.getDataManager().getUserType()))
                    .putExtra(PARAM_TAB_NAME, getIntent().getStringExtra(PARAM_TAB_NAME)));
            finish();
            return;
        }
        etMobile = findViewById(R.id.et_mobile);
        etOtp = findViewById(R.id.et_otp);
        findViewById(R.id.b_next).setOnClickListener(v -> login());
    }

    private void login() {
        // The mobile check runs before the e-mail check, so a string that both validators accept
        // counts as a mobile (type 0). A string that neither accepts puts an error on the field
        // and sends nothing.
        String number = etMobile.getText().toString().trim();
        int type;
        if (presenter.isValidMobile(number)) {
            type = 0;
        } else if (presenter.isValidEmail(number)) {
            type = 1;
        } else {
            etMobile.setError(getString(R.string.invalid_mobile_or_email));
            return;
        }
        // The OTP is trimmed like the identifier. A missing session id extra becomes 0.
        presenter.loginUser(number, etOtp.getText().toString().trim(), type,
                getIntent().getLongExtra(PARAM_SESSION_ID, 0), getOrganizationId());
    }

    /**
     * The presenter calls this after a verified login. The home class is chosen from the user type
     * the data manager holds at this moment, and finish() takes the login screen off the back
     * stack.
     */
    @Override
    public void onLoginSuccess() {
        // A messaging token saved while no one was signed in goes to the token service, as a new one does.
        startService(new Intent(this, FcmInstanceIDService.class)
                .putExtra(FcmInstanceIDService.PARAM_TOKEN, presenter.getDataManager().getFcmToken()));
        startActivity(new Intent(this, KSplashActivity.homeOf(presenter.getDataManager().getUserType())));
        finish();
    }

    /**
     * The existing user model is added as Gson JSON under PARAM_USER, on top of the shared sign-up
     * extras. This screen stays open underneath the sign-up screen.
     */
    @Override
    public void navigateToSignUp(String mobileNumber, UserBaseModel userModel, String otp,
                                 ArrayList<CountryResponse> listCountry, long sessionId) {
        startActivity(signUpIntent(mobileNumber, otp, listCountry, sessionId)
                .putExtra(PARAM_USER, new Gson().toJson(userModel)));
    }

    /**
     * Sends the same extras as navigateToSignUp, but without PARAM_USER.
     */
    @Override
    public void navigateToNewUser(String mobileNumber, String otp, ArrayList<CountryResponse> listCountry, long sessionId) {
        startActivity(signUpIntent(mobileNumber, otp, listCountry, sessionId));
    }

    /**
     * The country list travels as a Gson JSON string, and a null list becomes the JSON literal
     * null.
     */
    private Intent signUpIntent(String mobileNumber, String otp, ArrayList<CountryResponse> listCountry, long sessionId) {
        return new Intent(this, SignupActivity.class)
                .putExtra(PARAM_MOBILE, mobileNumber)
                .putExtra(PARAM_OTP, otp)
                .putExtra(PARAM_COUNTRIES, new Gson().toJson(listCountry))
                .putExtra(PARAM_SESSION_ID, sessionId);
    }

    @Override
    protected void onDestroy() {
        // This pairs with attachView in onCreate. It also runs on the logged-in path after
        // finish(), where the presenter was attached as well.
        presenter.onDetach();
        super.onDestroy();
    }
}
