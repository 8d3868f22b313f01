/*
 * Gives every screen default versions of the BaseView callbacks that presenters use. These cover a
 * single progress dialog, toast messages, connectivity checks, and the reactions to no internet,
 * timeouts, errors and an ended session. Most lifecycle-style hooks are empty defaults for
 * subclasses to override. The progress dialog is the only state; it is cancelled on every error
 * path and in onDestroy.
 */
package co.valmera.app.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.di.component.ActivityComponent;
import app.di.component.AppComponentImpl;
import app.di.module.ActivityModule;
import app.ui.base.BaseView;
import app.util.CommonUtils;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.payments.settings.FeeSettingsModel;

/**
 * Base of the app's screens: progress, messages, connectivity and the end of a session.
 * The screen component (getActivityComponent) is added here with the DI wiring.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * At most one dialog is tracked. Cancelling it leaves the reference in place, so isLoading
     * reads the dialog's isShowing state.
     */
    private ProgressDialog mProgressDialog;

    /** The screen component on the application's component, built on each call as BaseFragment's is. */
    public ActivityComponent getActivityComponent() {
        // Nothing is cached: every call builds a new component from the application's component
        // and a new ActivityModule for this screen.
        return AppComponentImpl.builder()
                .appComponent(((ValmeraApplication) getApplication()).getComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    public void showProgress() {
        // Cancels any dialog that is already showing first, so two showProgress calls do not leave
        // the earlier dialog on screen untracked.
        hideProgress();
        mProgressDialog = CommonUtils.createProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public boolean isLoading() {
        return mProgressDialog != null && mProgressDialog.isShowing();
    }

    @Override
    public void handleCode(int code) {
    }

    @Override
    public void showToastId(int stringResId) {
        Toast.makeText(this, getString(stringResId), Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message, boolean success) {
        // A null message falls back to the some_error string; the success flag does not change the
        // toast.
        Toast.makeText(this, message != null ? message : getString(R.string.some_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessageId(int messageResId) {
        showMessage(getString(messageResId), true);
    }

    @Override
    public Context getAppContext() {
        return getApplicationContext();
    }

    @Override
    public Integer getOrganizationId() {
        // Integer.valueOf throws NumberFormatException if the valmera_org_id resource is not a
        // plain integer.
        return Integer.valueOf(getString(R.string.valmera_org_id));
    }

    /** Shows the message a presenter passes. */
    @Override
    public void isValidInput(String inputText) {
        // Null or empty text shows nothing; otherwise the text itself becomes the toast.
        if (!TextUtils.isEmpty(inputText)) showMessage(inputText, true);
    }

    /** Shows the message a presenter passes. */
    @Override
    public void isValidPhone(String phone) {
        // The false flag makes no difference here, so the toast looks the same as the one
        // isValidInput shows.
        if (!TextUtils.isEmpty(phone)) showMessage(phone, false);
    }

    public void hideKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onNoInternet() {
        hideProgress();
        showToastId(R.string.no_internet);
    }

    /** The presenter has cleared the session: the app starts again from its launcher. */
    @Override
    public void onSessionExpired() {
        hideProgress();
        // The launch intent can be null when the package has no launcher activity; finish runs
        // either way.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            // CLEAR_TASK together with NEW_TASK drops every screen of the old task, so Back cannot
            // return to a screen from the ended session.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onTimeout() {
        hideProgress();
        showToastId(R.string.timeout_error);
    }

    @Override
    public void onError(String message) {
        hideProgress();
        showMessage(message, false);
    }

    @Override
    public void onPostLoad() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onDataRefresh() {
    }

    public void onRefresh() {
    }

    @Override
    public void restoreState(Bundle savedInstanceState, String restoreToken) {
    }

    @Override
    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when no network is active, and that reads as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void onFeeSettingsLoaded(FeeSettingsModel feeSettingsModel) {
    }

    public void onFragmentAttached() {
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy keeps a dialog from outliving the screen's window.
        hideProgress();
        super.onDestroy();
    }
}
