/*
 * Implements CheckUserMvpView for presenter tests. Only the navigation, login and failure
 * callbacks leave a trace, each as one string appended to events in call order, so a test can
 * compare the whole sequence with a single assertEquals. Every other callback does nothing.
 * Context and application come from Robolectric, the organization id is fixed at 1, and the view
 * always reports that it is connected and not loading, so presenters never take their offline or
 * busy paths.
 */
package app.checkUser;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.payments.settings.FeeSettingsModel;
import co.valmera.app.data.model.signups.CountryResponse;

/** A screen for presenter tests: records what the presenter shows on it. */
public class RecordingView implements CheckUserMvpView {

    /**
     * Grows only; it is never cleared. A new RecordingView is needed for each test so that events
     * from an earlier test do not show up in a later one.
     */
    public final ArrayList<String> events = new ArrayList<>();

    @Override public void onLoginSuccess() { events.add("loginSuccess"); }
    /**
     * Only the kind of navigation is recorded; its arguments are dropped, so a test can tell which
     * path was taken but not with what data.
     */
    @Override public void navigateToSignUp(String mobileNumber, UserBaseModel userModel, String otp, ArrayList<CountryResponse> listCountry, long sessionId) { events.add("signUp"); }
    @Override public void navigateToNewUser(String mobileNumber, String otp, ArrayList<CountryResponse> listCountry, long sessionId) { events.add("newUser"); }
    @Override public void showProgress() { }
    @Override public void hideProgress() { }
    @Override public void handleCode(int code) { }
    @Override public void showToastId(int stringResId) { }
    @Override public void showMessageId(int messageResId) { }
    /**
     * Both context accessors return the Robolectric application, so presenter code that reads
     * resources or preferences through the view uses the same context as the DataManager.
     */
    @Override public Context getAppContext() { return RuntimeEnvironment.getApplication(); }
    @Override public Integer getOrganizationId() { return 1; }
    @Override public Application getApplication() { return RuntimeEnvironment.getApplication(); }
    @Override public void isValidInput(String inputText) { }
    @Override public void isValidPhone(String phone) { }
    @Override public boolean isLoading() { return false; }
    @Override public void onNoInternet() { events.add("noInternet"); }
    @Override public void onSessionExpired() { events.add("sessionExpired"); }
    @Override public void onTimeout() { }
    @Override public void onError(String message) { events.add("error:" + message); }
    @Override public void onPostLoad() { }
    @Override public void onRetry() { }
    @Override public void onDataRefresh() { }
    @Override public void restoreState(Bundle savedInstanceState, String restoreToken) { }
    /**
     * Always true, so presenters never stop at an offline check before making their request.
     */
    @Override public boolean isConnected() { return true; }
    @Override public void onFeeSettingsLoaded(FeeSettingsModel feeSettingsModel) { }
}
