/*
 * Declares what a home presenter offers its screen: update dialogs, drawer and tab control, user
 * and tutor lookups, deeplinks, intents and navigation, refresh, the unread count, bottom bar
 * visibility, progress and messages. It extends LoginDetailsView, with the view type bounded by
 * HomeView.
 */
package app.startup.session;

import android.content.Context;

import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import app.login.details.LoginDetailsView;

public interface HomePresenter<V extends HomeView> extends LoginDetailsView<V> {

    void showUpdateDialog();

    void hideDrawer();

    int getSelectedTab2();

    void selectTab(int position);

    boolean isTutor();

    String getTutorName();

    @Override
    UserBaseModel getUser();

    String getUserName();

    void handleDeeplink(DeeplinkModel model);

    void launchIntent(String string, Context context);

    void navigateTo(String position);

    void refreshHome();

    int getUnreadCount();

    void setBottomBarVisible(boolean showBottomBar);

    void showProgress();

    void showMessage(String title, String message);
}
