/*
 * Lets a RecyclerView row act as a BaseView by forwarding messages, errors, validation and network
 * events to the BaseActivity found in the context passed to the constructor. Progress, refresh,
 * restore, session and fee callbacks do nothing here, while handleCode, showToastId, isLoading,
 * onRetry and isConnected are left for concrete subclasses.
 */
package app.ui.base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.payments.settings.FeeSettingsModel;
import co.valmera.app.ui.base.BaseActivity;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements BaseView {
    /**
     * Captured once at construction and never cleared; it is null when the context is not a
     * BaseActivity, which makes the forwarding methods skip their call or return null.
     */
    public BaseActivity activity;


    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        // A wrapping context such as a ContextThemeWrapper fails this check even when it wraps a
        // BaseActivity.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public void showMessageId(int messageResId) {
        if (activity != null) activity.showMessageId(messageResId);
    }

    @Override
    public Context getAppContext() {
        if (activity != null) {
            return activity.getAppContext();
        } else {
            return null;
        }
    }

    @Override
    public Application getApplication() {
        if (activity != null) {
            return activity.getApplication();
        } else {
            return null;
        }
    }

    @Override
    public void onDataRefresh() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void restoreState(Bundle pastState, String restoreToken) {

    }

    @Override
    public void onSessionExpired() {

    }

    @Override
    public void onFeeSettingsLoaded(FeeSettingsModel feeSettingsModel) {

    }

    @Override
    public Integer getOrganizationId() {
        if (activity != null) {
            return activity.getOrganizationId();
        } else {
            // Without a host activity, the organization id falls back to 1 instead of null.
            return 1;
        }
    }

    @Override
    public void isValidInput(String inputText) {
        if (activity != null) {
            activity.isValidInput(inputText);
        }
    }

    @Override
    public void isValidPhone(String phone) {
        if (activity != null) {
            activity.isValidPhone(phone);
        }
    }

    public void hideKeyboard() {
        if (activity != null) {
            activity.hideKeyboard();
        }
    }

    @Override
    public void onNoInternet() {
        if (activity != null) activity.onNoInternet();
    }

    @Override
    public void onTimeout() {
        if (activity != null) activity.onTimeout();
    }

    @Override
    public void onPostLoad() {

    }

    @Override
    public void onError(String message) {
        if (activity != null) activity.onError(message);
    }

}
