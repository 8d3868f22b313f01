/*
 * The callback through which SignupPresenter reports a completed registration and its user type.
 */
package co.valmera.app.ui.common.signup;

import app.ui.base.BaseView;

/** The sign-up screen: told when the user has signed up, with the type of user they are. */
public interface SignupView extends BaseView {
    void onSignedUp(int userType);
}
