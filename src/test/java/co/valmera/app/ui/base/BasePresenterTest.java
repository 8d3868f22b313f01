package co.valmera.app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import app.checkUser.CheckUserPresenterTest;
import app.checkUser.RecordingView;
import app.data.DataManager;
import app.util.AppConstants;
import co.valmera.app.data.network.retrofit.RetrofitException;
import io.reactivex.disposables.CompositeDisposable;
import stubs.backend.BackendStandIn;

/** BasePresenter.handleError's branches, with the token refresh against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest {

    private static BackendStandIn backend;
    private DataManager dataManager;
    private RecordingView view;
    /**
     * Stays null unless onRetry runs; JUnit creates a new instance for each test, so it starts
     * null every time.
     */
    private String retried;
    private BasePresenter<RecordingView> presenter;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty("valmera.api.url", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        dataManager = CheckUserPresenterTest.dataManager();
        view = new RecordingView();
        // An anonymous subclass, because the test needs onRetry to record its tag.
        presenter = new BasePresenter<RecordingView>(dataManager, CheckUserPresenterTest.sameThread(), new CompositeDisposable()) {
            @Override
            public void onRetry(Bundle bundle, String tag) {
                retried = tag;
            }
        };
        presenter.attachView(view);
        JsonObject login = new JsonObject();
        login.addProperty("otp", "1111");
        login.addProperty("orgId", 1);
        login.addProperty("mobile", "9000000001");
        JsonObject data = dataManager.verifyOtp(login).blockingFirst().getAsJsonObject("data");
        dataManager.setAccessToken(data.get("accessToken").getAsString());
        dataManager.setRefreshToken(data.get("refreshToken").getAsString());
        // Logged-in mode is set so the refusal test can see it change to logged out.
        dataManager.setUserProfile(AppConstants.LoginMode.MODE_LOGGED_IN);
    }

    private RetrofitException errorOf(Runnable call) {
        // Returns the RetrofitException the call throws; any other exception propagates, and a
        // call that succeeds fails the test.
        try {
            call.run();
        } catch (RetrofitException e) {
            return e;
        }
        throw new AssertionError("the call did not fail");
    }

    private RetrofitException expiredToken() {
        String token = dataManager.getAccessToken();
        backend.store().expireAccessToken(token);
        return errorOf(() -> dataManager.getUserDetails(token).blockingFirst());
    }

    @Test
    public void networkFailureShowsNoInternet() {
        // A null bundle is enough here, since this branch does not retry.
        presenter.handleError(RetrofitException.networkError(new IOException("unreachable")), null, "TAG");

        assertEquals(Collections.singletonList("noInternet"), view.events);
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestRetried() {
        String oldToken = dataManager.getAccessToken();

        presenter.handleError(expiredToken(), new Bundle(), "API_USER_DETAILS");

        assertEquals("API_USER_DETAILS", retried);
        assertNotEquals(oldToken, dataManager.getAccessToken());
        dataManager.getUserDetails(dataManager.getAccessToken()).blockingFirst();
        assertEquals(Collections.emptyList(), view.events);
    }

    @Test
    public void refusedRefreshEndsTheSession() {
        dataManager.setRefreshToken("no-such-refresh-token");

        presenter.handleError(expiredToken(), new Bundle(), "API_USER_DETAILS");

        assertNull(retried);
        assertEquals(Collections.singletonList("sessionExpired"), view.events);
        assertEquals(AppConstants.LoginMode.MODE_LOGGED_OUT.getType(), dataManager.getLoggedInMode());
    }

    @Test
    public void otherErrorsShowTheServersMessage() {
        JsonObject wrongOtp = new JsonObject();
        wrongOtp.addProperty("otp", "9999");
        wrongOtp.addProperty("orgId", 1);
        wrongOtp.addProperty("mobile", "9000000001");

        presenter.handleError(errorOf(() -> dataManager.verifyOtp(wrongOtp).blockingFirst()), null, "TAG");

        // The server's own message for the wrong OTP reaches the view, prefixed "error:".
        assertEquals(Arrays.asList("error:Invalid OTP"), view.events);
    }
}
