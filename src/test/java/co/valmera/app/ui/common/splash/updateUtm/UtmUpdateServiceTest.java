package co.valmera.app.ui.common.splash.updateUtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.DataManager;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.utm.UtmModel;
import stubs.backend.BackendStandIn;

/** The UTM job: the service uploads the stored UTM to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UtmUpdateServiceTest {

    private static BackendStandIn backend;
    private DataManager dataManager;
    private int userId;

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
        dataManager = ((ValmeraApplication) RuntimeEnvironment.getApplication()).getComponent().getApplicationGraph();
        JsonObject login = new JsonObject();
        login.addProperty("otp", "2222");
        login.addProperty("orgId", 1);
        login.addProperty("mobile", "9000000002");
        // blockingFirst waits for the first response; its data object carries both tokens.
        JsonObject data = dataManager.verifyOtp(login).blockingFirst().getAsJsonObject("data");
        dataManager.setAccessToken(data.get("accessToken").getAsString());
        dataManager.setRefreshToken(data.get("refreshToken").getAsString());
        userId = backend.store().userForToken(dataManager.getAccessToken()).get("id").getAsInt();
    }

    private void storeUtm(String campaign) {
        // The snake_case JSON keys are parsed into UtmModel, and the backend stores them under
        // camelCase names such as utmSource, which the assertions read. The second argument
        // becomes referStr.
        UtmModel utm = new Gson().fromJson("{\"utm_source\":\"google\",\"utm_medium\":\"cpc\",\"utm_campaign\":\"" + campaign + "\"}", UtmModel.class);
        dataManager.updateUtm(utm, "utm_source=google&utm_campaign=" + campaign);
    }

    private void startService() {
        UtmUpdateService service = Robolectric.buildService(UtmUpdateService.class).create().get();
        // onHandleIntent is called directly on the test thread, so the upload has finished by the
        // time it returns.
        service.onHandleIntent(new Intent(RuntimeEnvironment.getApplication(), UtmUpdateService.class));
    }

    @Test
    public void storedUtmIsUploaded() {
        storeUtm("spring");

        startService();

        JsonObject saved = backend.store().utmOf(userId);
        assertEquals("google", saved.get("utmSource").getAsString());
        assertEquals("spring", saved.get("utmCampaign").getAsString());
        assertEquals("cpc", saved.get("utmMedium").getAsString());
        assertEquals("utm_source=google&utm_campaign=spring", saved.get("referStr").getAsString());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheUploadRetried() {
        storeUtm("autumn");
        String oldToken = dataManager.getAccessToken();
        // The service's first upload is refused with the expired token; the test passes only if a
        // new access token is obtained and the upload is repeated with it.
        backend.store().expireAccessToken(oldToken);

        startService();

        assertNotEquals(oldToken, dataManager.getAccessToken());
        assertEquals("autumn", backend.store().utmOf(userId).get("utmCampaign").getAsString());
    }
}
