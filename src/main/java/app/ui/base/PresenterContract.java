/*
 * Declares what a presenter offers its view: attaching and detaching the view, user, subscription
 * and organization queries, paging counters, input and password checks, saved credentials, refresh
 * and empty-state flags, state restore and permission lookup. V ties a presenter to the BaseView
 * subtype it drives.
 */
package app.ui.base;

import android.os.Bundle;

import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.jwplayer.HelpVideoData;
import co.valmera.app.data.model.login_signup_otp.OrganizationDetails;

import java.util.ArrayList;

import rebus.permissionutils.PermissionEnum;

public interface PresenterContract<V extends BaseView> {
    void attachView(V inBaseView);
    UserBaseModel getUser();
    boolean isSubscribed();
    boolean isTrialActive();
    boolean isPremium();
    boolean isFirstLaunch();
    boolean isOnline();
    OrganizationDetails getOrganization();
    void setTitle(String tabTitle);
    int getSelectedTab();
    int getPageSize();
    boolean isVerified();
    int getCurrentPage();
    String getUserToken();
    int getTotalPages();
    boolean isValidInput(String text);
    boolean isValidPhone(String phone);
    void onDetach();
    void setRefreshing(boolean status);
    boolean isValidPassword(String password);
    void setEmptyState(boolean status);
    void saveCredentials(String username, String token);
    void clearSession();
    void setPosition(int pos);
    String getLanguage();
    float getBalance();
    ArrayList<HelpVideoData> getHelpVideos();
    int getPageCount();
    OrganizationDetails getCurrentOrganization();

    void restoreState(Bundle pastState, String restoreToken);

    /**
     * Takes permission name strings and yields a PermissionEnum array, the type
     * BaseFragment.askPermissions accepts as varargs.
     */
    PermissionEnum[] getPermissions(String... permissions);
}
