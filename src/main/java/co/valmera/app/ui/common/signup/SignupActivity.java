/*
 * Collects the new user's name and passes it to SignupPresenter.signUp, together with the mobile
 * or e-mail, OTP and session id taken from the intent extras. A user JSON extra, when present, is
 * parsed with Gson to prefill the name. The presenter reports success through onSignedUp, which
 * picks the next screen by user type and finishes.
 */
package co.valmera.app.ui.common.signup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.Gson;

import co.thor.nzuas.R;
import app.util.AppConstants;
import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.valmera.app.ui.common.registrationtutor.AfterTutorSignupActivity;
import co.valmera.app.ui.common.splash.KSplashActivity;

/**
 * Sign-up of a user the OTP login found not signed up (or not known): their name, sent with the mobile or e-mail and
 * OTP they logged in with (CheckUserActivity's extras). A tutor goes on to book an appointment, others go home.
 */
public class SignupActivity extends BaseActivity implements SignupView {

    public SignupPresenter<SignupView> presenter;

    private EditText etName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        etName = findViewById(R.id.signup_name);
        String user = getIntent().getStringExtra(CheckUserActivity.PARAM_USER);
        if (user != null) {
            UserBaseModel userModel = new Gson().fromJson(user, UserBaseModel.class);
            // A JSON extra that has no name, or that parses to null, leaves the field empty for
            // the user to fill in.
            if (userModel != null && userModel.getName() != null) etName.setText(userModel.getName());
        }
        findViewById(R.id.signup_done).setOnClickListener(v -> signUp());
    }

    private void signUp() {
        String name = etName.getText().toString().trim();
        // A name made only of spaces trims to empty and is rejected here, so the presenter always
        // receives a non-empty name.
        if (name.isEmpty()) {
            etName.setError(getString(R.string.signup_name_required));
            return;
        }
        // A missing session id extra is sent as 0.
        presenter.signUp(getIntent().getStringExtra(CheckUserActivity.PARAM_MOBILE),
                getIntent().getStringExtra(CheckUserActivity.PARAM_OTP),
                getIntent().getLongExtra(CheckUserActivity.PARAM_SESSION_ID, 0), name);
    }

    @Override
    public void onSignedUp(int userType) {
        // Tutors go on to the appointment screen; every other type goes where homeOf points, which
        // is CheckUserActivity for an unknown type.
        startActivity(new Intent(this, userType == AppConstants.UserType2.TUTOR.getValue()
                ? AfterTutorSignupActivity.class : KSplashActivity.homeOf(userType)));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
