/*
 * Callbacks through which a presenter routes the user after OTP verification: to a successful
 * login, to sign-up for a known user, or to a new-user flow. The last two carry the OTP, session
 * id and country list forward.
 */
package app.checkUser;

import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.signups.CountryResponse;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface CheckUserMvpView extends BaseView {

    void onLoginSuccess();

    void navigateToSignUp(String mobileNumber, UserBaseModel userModel, String otp,
                          ArrayList<CountryResponse> listCountry, long sessionId);


    void navigateToNewUser(String mobileNumber, String otp, ArrayList<CountryResponse> listCountry, long sessionId);
}
