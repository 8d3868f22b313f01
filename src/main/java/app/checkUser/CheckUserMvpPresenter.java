/*
 * Lists what a check-user screen asks of its presenter: validating mobile and email input, reading
 * login state, logging unregistered numbers and submitting an OTP login.
 */
package app.checkUser;

import app.data.DataManager;
import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

public interface CheckUserMvpPresenter<V extends BaseView> extends PresenterContract<V> {

    void logUnregisteredUser(String mobileNumber);

    boolean isLoggedIn();

    boolean isValidMobile(String mobile);

    void loginUser(String number,String otp,int type,long sessionId, int orgId);

    boolean isValidEmail(String email);

    DataManager getDataManager();
}
