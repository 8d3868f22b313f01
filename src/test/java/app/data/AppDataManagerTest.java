/*
 * Checks that AppDataManager returns the backend's replies as the app's models and its failures as
 * RetrofitException. A BackendStandIn is started once for the class and its address is published
 * in the valmera.api.url system property. Every test gets its own AppDataManager built by the
 * factory over real preferences, database and API layers. Calls are consumed with blockingFirst,
 * so results arrive synchronously and errors are thrown on the test thread, where errorOf catches
 * them.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.dao.ProfileService;
import app.data.prefs.LoginService;
import app.data.prefs2.SharedPreferenceHelper;
import app.data.repo.AuthRepository;
import app.data.repo.UserRepository;
import app.network.api.ApiServiceImpl;
import co.valmera.app.data.model.common.CalreLor.CalreLorHash;
import co.valmera.app.data.network.retrofit.RetrofitException;
import stubs.backend.BackendStandIn;

/**
 * AppDataManager's calls go through ApiServiceImpl and Retrofit to the backend stand-in on this
 * machine and come back as the app's models, or as RetrofitException.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDataManagerTest {

    /**
     * Shared by every test; started before the first and stopped after the last.
     */
    private static BackendStandIn backend;
    private AppDataManager dataManager;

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
        Context context = RuntimeEnvironment.getApplication();
        // Cast-free because the factory's result is assigned to the concrete AppDataManager, and
        // the same file and database names are used as in the other data-layer tests.
        dataManager = AppDataManagerFactory.create(
                () -> context,
                () -> new SharedPreferenceHelper(context, "valmera_pref"),
                ApiServiceImpl::new,
                () -> new AuthRepository(new UserRepository(context, "valmera.db")),
                () -> new LoginService(context),
                () -> new ProfileService(context)).get();
    }

    /**
     * Builds the OTP verification request body. Only the mobile number and OTP vary; the session,
     * organization and country extension are fixed.
     */
    private static JsonObject otpLogin(String mobile, String otp) {
        JsonObject body = new JsonObject();
        body.addProperty("otp", otp);
        body.addProperty("sessionId", 1);
        body.addProperty("orgId", 1);
        body.addProperty("countryExt", "91");
        body.addProperty("mobile", mobile);
        return body;
    }

    @Test
    public void verifiedLoginTokenReadsTheHomeDeeplinkIntoItsModel() {
        JsonObject login = dataManager.verifyOtp(otpLogin("9000000001", "1111")).blockingFirst();
        // The token is read from data.accessToken in the raw JSON reply, then used for the
        // authenticated call below.
        String token = login.getAsJsonObject("data").get("accessToken").getAsString();

        CalreLorHash hash = dataManager.getCalreLorHash(token, "valmera", "HOME", "").blockingFirst();

        assertEquals("home-welcome-1", hash.getData().getDeeplinkHash());
        assertEquals("UTIL_COPY", hash.getData().getDeeplink().getScreen());
    }

    @Test
    public void failuresArriveAsRetrofitException() {
        // Rejected OTPs come back as HTTP 400, and the backend's message is kept in
        // getErrorMessage.
        RetrofitException wrongOtp = errorOf(() -> dataManager.verifyOtp(otpLogin("9000000001", "9999")).blockingFirst());
        assertEquals(400, wrongOtp.getCode());
        assertEquals("Invalid OTP", wrongOtp.getErrorMessage());

        RetrofitException unknownToken = errorOf(() -> dataManager.getCalreLorHash("no-such-token", "valmera", "HOME", "").blockingFirst());
        // An unknown token is reported by isTokenExpired rather than as a plain HTTP error.
        assertTrue(unknownToken.isTokenExpired());

        // Port 1 on the loopback address normally has nothing listening, so the connection itself
        // fails and the error is of kind NETWORK rather than HTTP.
        System.setProperty("valmera.api.url", "http://127.0.0.1:1/");
        try {
            RetrofitException offline = errorOf(() -> dataManager.verifyOtp(otpLogin("9000000001", "1111")).blockingFirst());
            assertEquals(RetrofitException.Kind.NETWORK, offline.getKind());
        } finally {
            // The real address is restored even when the assertion fails, so later tests in the
            // class still reach the backend.
            System.setProperty("valmera.api.url", backend.url());
        }
    }

    /**
     * Runs the call and returns the RetrofitException it throws. Any other exception propagates,
     * and a call that succeeds fails the test, so a passing check always has a real error to
     * inspect.
     */
    private static RetrofitException errorOf(Runnable call) {
        try {
            call.run();
        } catch (RetrofitException e) {
            return e;
        }
        throw new AssertionError("the call did not fail");
    }
}
