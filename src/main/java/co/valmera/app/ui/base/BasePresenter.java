/*
 * A shared base for presenters that holds the attached view, the data manager, the scheduler
 * provider, and one CompositeDisposable that every subscription joins. API failures go through
 * handleError, which sorts them into no internet, an expired token, or a server message. A 401
 * starts refreshToken, which stores the new token and then calls onRetry with the same bundle and
 * tag so a subclass can resend its request. A failed refresh clears the session and tells the
 * view. The save methods copy login data into the data manager, and many contract methods are
 * neutral defaults for subclasses to override.
 */
package co.valmera.app.ui.base;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import app.data.DataManager;
import app.ui.base.BaseView;
import app.ui.base.PresenterContract;
import app.util.AppConstants;
import app.util.rx.SchedulerProvider;
import co.valmera.app.data.model.base.AuthTokenModel;
import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.jwplayer.HelpVideoData;
import co.valmera.app.data.model.login_signup_otp.OrganizationDetails;
import co.valmera.app.data.model.login_signup_otp.ParentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.StudentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.TutorLoginDetails;
import co.valmera.app.data.model.login_signup_otp.UserLoginDetails;
import co.valmera.app.data.network.retrofit.RetrofitException;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import rebus.permissionutils.PermissionEnum;

/**
 * Base of the app's presenters: holds the attached view, the data manager, the schedulers and the
 * subscriptions; handles API errors (no network, expired token with refresh and retry, server
 * message) and saves a logged-in user's session.
 */
public class BasePresenter<V extends BaseView> implements PresenterContract<V> {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    /**
     * Shared by all subscriptions. Once onDetach disposes it, any later add is disposed at once,
     * so a detached presenter cannot start new work.
     */
    private final CompositeDisposable mCompositeDisposable;

    private V mMvpView;

    @Inject
    public BasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void attachView(V mvpView) {
        mMvpView = mvpView;
    }

    /** Called by screens as they are destroyed: disposes the subscriptions and drops the view. */
    @Override
    public void onDetach() {
        // Disposing comes first, so callbacks still in flight are cancelled before the view is
        // dropped.
        mCompositeDisposable.dispose();
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * The one error handler: no network -> the view's onNoInternet; an expired token -> refresh it,
     * then the retry hook runs with bundle and tag; anything else -> the server's message.
     */
    public void handleError(Throwable error, Bundle bundle, String tag) {
        // Without a view the error is dropped entirely, and no token refresh starts.
        if (!isViewAttached()) {
            return;
        }
        // A throwable that is not a RetrofitException is wrapped as UNEXPECTED, so its message
        // still reaches onError.
        RetrofitException exception = error instanceof RetrofitException
                ? (RetrofitException) error : RetrofitException.unexpectedError(error);
        // The checks run in this order: NETWORK first, then a 401 HTTP answer, then everything
        // else. Example: a 500 with the body {"message":"Batch not found"} shows Batch not found,
        // while a 500 with a plain-text body shows "500" followed by its reason.
        if (exception.getKind() == RetrofitException.Kind.NETWORK) {
            getMvpView().onNoInternet();
        } else if (exception.isTokenExpired()) {
            refreshToken(bundle, tag);
        } else {
            getMvpView().onError(exception.getErrorMessage());
        }
    }

    /**
     * Refreshes the access token in the background; stores the new token and its expiry, then
     * onTokenRefreshed. A refused refresh ends the session; a network failure shows no internet.
     */
    public void refreshToken(Bundle bundle, String tag) {
        // The body is built on the calling thread before subscription, from the refresh token
        // stored at that moment.
        JsonObject request = getRefreshTokenRequest();
        // execute runs synchronously on the io scheduler. It returns a Response even for non-2xx
        // answers, so the status is judged below and only thrown failures reach the error
        // callback.
        getCompositeDisposable().add(Observable.fromCallable(() -> getDataManager().refreshAuthToken(request).execute())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    AuthTokenModel model = response.body();
                    // Only an exact 200 carrying a token counts. For example, a 401 from the
                    // refresh call, or a 200 with no authToken, ends the session.
                    if (response.code() == 200 && model != null && model.getAuthToken() != null) {
                        getDataManager().setAccessToken(model.getAuthToken().getToken());
                        getDataManager().setTokenExpiryTime(model.getAuthToken().getTokenExpiryTime());
                        // Token and expiry are stored before the retry, so a retried request that
                        // reads the access token gets the new one.
                        onTokenRefreshed(bundle, tag);
                    } else {
                        onSessionExpired();
                    }
                }, error -> {
                    // A connection failure while a view is attached keeps the session and shows no
                    // internet; other failures end the session.
                    if (error instanceof IOException && isViewAttached()) {
                        getMvpView().onNoInternet();
                    } else {
                        onSessionExpired();
                    }
                }));
    }

    private void onSessionExpired() {
        // The session is cleared even when no view is attached, so the next start is logged out.
        clearSession();
        if (isViewAttached()) {
            getMvpView().onSessionExpired();
        }
    }

    /** The refresh request body: {"refreshToken": the stored refresh token}. */
    public JsonObject getRefreshTokenRequest() {
        JsonObject request = new JsonObject();
        // A missing refresh token is sent as JSON null, which addProperty produces for a null
        // string.
        request.addProperty("refreshToken", getDataManager().getRefreshToken());
        return request;
    }

    public void onTokenRefreshed(Bundle bundle, String tag) {
        // Reached only after a successful refresh; by default it just forwards to onRetry.
        onRetry(bundle, tag);
    }

    /** The retry hook: re-runs the request that tag names. Presenters override it. */
    public void onRetry(Bundle bundle, String tag) {
    }

    /** Uploads: a background call's expired token is refreshed, then the retry hook runs with bundle and tag. */
    public void refreshTokenAndRetry(RetrofitException error, Bundle bundle, String tag) {
        // Goes straight to refreshToken; the error's kind and code are not checked here.
        refreshToken(bundle, tag);
    }

    /** Whether the signed-in user is a tutor. */
    public boolean isTutor() {
        return getDataManager().isTutor();
    }

    /** Stores the tokens of a login and marks the user logged in. */
    public void saveLoginDetails(UserLoginDetails details) {
        // The user is marked logged in only after the three token values are stored.
        getDataManager().setAccessToken(details.getAccessToken());
        getDataManager().setRefreshToken(details.getRefreshToken());
        getDataManager().setTokenExpiryTime(details.getTokenExpiryTime());
        getDataManager().setUserProfile(AppConstants.LoginMode.MODE_LOGGED_IN);
    }

    public void saveUserDetails(UserLoginDetails details) {
        // details.getUser must be non-null, and each of its fields is passed on as is.
        UserBaseModel user = details.getUser();
        getDataManager().setCurrentUserId(user.getId());
        getDataManager().setCurrentUserName(user.getName());
        getDataManager().setEmail(user.getEmail());
        getDataManager().setMobile(user.getMobile());
        getDataManager().setUserType(user.getType());
        getDataManager().setBio(user.getBio());
        getDataManager().setDob(user.getDob());
        getDataManager().setImageUrl(user.getImageUrl());
        getDataManager().setUserStatus(user.getStatus());
    }

    public void saveTutorDetails(TutorLoginDetails details) {
        getDataManager().setTutorId(details.getTutorId());
        getDataManager().setPremiumStatus(details.getPremiumStatus());
        getDataManager().setPremiumExpiry(details.getPremiumExpiry());
    }

    public void saveStudentDetails(StudentLoginDetails details) {
        getDataManager().setStudentId(details.getStudentId());
        // The parents list is stored as a JSON string; a null list is stored as the text null.
        getDataManager().setParentsJson(new Gson().toJson(details.getParents()));
    }

    public void saveParentDetails(ParentLoginDetails details) {
        getDataManager().setParentId(details.getParentId());
        // Children are stored the same way as a student's parents.
        getDataManager().setChildrenJson(new Gson().toJson(details.getChildren()));
    }

    /**
     * These are neutral defaults, a null user and not subscribed, unless a subclass overrides
     * them.
     */
    @Override
    public UserBaseModel getUser() {
        return null;
    }

    @Override
    public boolean isSubscribed() {
        return false;
    }

    /** The trial check: neither the app nor its backend records a trial, so none is active. */
    @Override
    public boolean isTrialActive() {
        return false;
    }

    /** Fees: whether the user has no student id of their own (a parent or a tutor). */
    public boolean isStudentIdUnavailable() {
        // -1 marks that no student id is stored.
        return getDataManager().getStudentId() == -1;
    }

    /** Batch resources: the co-owner filter is off while no co-owner is chosen. */
    public boolean isCoownerFilterDisabled() {
        // -1 marks that no co-owner is chosen.
        return getDataManager().getCoownerId() == -1;
    }

    /** The YouTube Data API key, the setting "valmera.youtube.key". */
    public String getYoutubeApiKey() {
        // Reads a JVM system property and gives an empty string when it is not set.
        return System.getProperty("valmera.youtube.key", "");
    }

    @Override
    public boolean isPremium() {
        // Premium only when the stored status equals the YES flag's value; any other value counts
        // as not premium.
        return getDataManager().getPremiumStatus() == AppConstants.YesNoFlag.YES.getValue();
    }

    @Override
    public boolean isFirstLaunch() {
        return getDataManager().isFirstLaunch();
    }

    @Override
    public boolean isOnline() {
        // False when no view is attached, whatever the device's network state.
        return isViewAttached() && getMvpView().isConnected();
    }

    @Override
    public OrganizationDetails getOrganization() {
        // The app is built for one organisation: its code is the string valmera_org_code.
        OrganizationDetails organization = new OrganizationDetails();
        // Reads the static application context, so this works only once that context has been set.
        organization.setOrgCode(co.valmera.app.ValmeraApplication.context.getString(co.thor.nzuas.R.string.valmera_org_code));
        return organization;
    }

    @Override
    public void setTitle(String tabTitle) {
    }

    @Override
    public int getSelectedTab() {
        return getDataManager().getSelectedTab();
    }

    /**
     * Page size, current page, total pages and page count all default to 0; presenters that page
     * override them.
     */
    @Override
    public int getPageSize() {
        return 0;
    }

    @Override
    public boolean isVerified() {
        return getDataManager().isMobileVerified();
    }

    @Override
    public int getCurrentPage() {
        return 0;
    }

    @Override
    public String getUserToken() {
        return getDataManager().getAccessToken();
    }

    @Override
    public int getTotalPages() {
        return 0;
    }

    @Override
    public boolean isValidInput(String text) {
        // Whitespace-only text is invalid: "  " trims to empty and returns false.
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim());
    }

    @Override
    public boolean isValidPhone(String phone) {
        // Example: 9876543210 passes, while +919876543210, 98-76 and empty text fail.
        return !TextUtils.isEmpty(phone) && TextUtils.isDigitsOnly(phone);
    }

    @Override
    public void setRefreshing(boolean status) {
    }

    @Override
    public boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password);
    }

    @Override
    public void setEmptyState(boolean status) {
    }

    @Override
    public void saveCredentials(String username, String token) {
        // Only the token is stored; the username is not saved.
        getDataManager().setAccessToken(token);
    }

    @Override
    public void clearSession() {
        getDataManager().clearSession();
    }

    @Override
    public void setPosition(int pos) {
    }

    @Override
    public String getLanguage() {
        return getDataManager().getLanguage();
    }

    @Override
    public float getBalance() {
        // The tutor's tax % (fees and payments)
        return getDataManager().getTax();
    }

    /** Fees: the tutor's fee settings (-1: the user's own); their tax % is kept for getBalance, then the view is told. */
    public void loadFeeSettings(int tutorId) {
        // Runs on io and delivers on ui, and -1 is sent as a null tutor id. Errors here do not go
        // through handleError, so a 401 from this call starts no token refresh.
        getCompositeDisposable().add(getDataManager().getFeeSettings(getDataManager().getAccessToken(), tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    // The tax is stored even when no view is attached, and getFeeSettings on the
                    // result is expected to be non-null.
                    getDataManager().setTax(model.getFeeSettings().getTax());
                    if (isViewAttached()) getMvpView().onFeeSettingsLoaded(model);
                }, throwable -> {
                    // The tax % stored before stays
                }));
    }

    @Override
    public ArrayList<HelpVideoData> getHelpVideos() {
        return getDataManager().getHelpVideos();
    }

    @Override
    public int getPageCount() {
        return 0;
    }

    @Override
    public OrganizationDetails getCurrentOrganization() {
        return null;
    }

    @Override
    public void restoreState(Bundle pastState, String restoreToken) {
    }

    /** The folder a screen's uploads go to; presenters whose screens upload files override it. */
    public String getUploadFolder() {
        return null;
    }

    /** The page a presenter has open, where it has one; none by default. */
    public String getCurrentUrl() {
        return null;
    }

    /** The path part of a screen's requests; presenters that build one override it. */
    public String getBaseUrl() {
        return null;
    }

    @Override
    public PermissionEnum[] getPermissions(String... permissions) {
        // Returns one enum per input string, in the same order; an empty argument list yields an
        // empty array.
        PermissionEnum[] result = new PermissionEnum[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            result[i] = PermissionEnum.fromManifestPermission(permissions[i]);
        }
        return result;
    }
}
