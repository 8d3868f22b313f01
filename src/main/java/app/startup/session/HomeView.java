/*
 * Callbacks a presenter uses to drive a home screen: a session reset notice, a forced-update
 * prompt, user details, bottom tabs paired with a fixed model, and an error message. Extending
 * LoginScreen means implementers also meet that contract.
 */
package app.startup.session;

import co.valmera.app.data.model.base.ForceUpdateModel;
import co.valmera.app.data.model.wellenia.Fixed.FixedModel;
import co.valmera.app.data.model.login_signup_otp.UserLoginDetails;
import co.valmera.app.data.model.tabs.BottomTabs;

import app.login.details.LoginScreen;

import java.util.ArrayList;

public interface HomeView extends LoginScreen {

    void onSessionReset();

    void showForceUpdate(ForceUpdateModel.ForceUpdate forceUpdate);

    void showUserDetails(UserLoginDetails userLoginDetails);

    void showTabs(ArrayList<BottomTabs> bottomTabs, FixedModel fixedModel);

    void showMessage(String error);
}
