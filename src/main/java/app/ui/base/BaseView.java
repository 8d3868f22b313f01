/*
 * Lists the callbacks a presenter can call on any screen: progress display, messages and error
 * codes, network and session events, input checks, state restore and fee settings, plus access to
 * the context, the application and the organization id. BaseFragment and BaseViewHolder both
 * implement it.
 */
package app.ui.base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import co.valmera.app.data.model.payments.settings.FeeSettingsModel;

public interface BaseView {
    void showProgress();
    void hideProgress();
    void handleCode(int code);
    void showToastId(int stringResId);
    void showMessageId(int messageResId);
    Context getAppContext();
    Integer getOrganizationId();
    Application getApplication();
    void isValidInput(String inputText);
    void isValidPhone(String phone);
    boolean isLoading();
    void onNoInternet();
    void onSessionExpired();
    void onTimeout();
    void onError(String message);
    void onPostLoad();
    void onRetry();
    void onDataRefresh();
    void restoreState(Bundle savedInstanceState, String restoreToken);

    boolean isConnected();
    void onFeeSettingsLoaded(FeeSettingsModel feeSettingsModel);
}
