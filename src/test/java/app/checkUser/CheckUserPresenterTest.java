/*
 * Drives the OTP login presenter through the real data layer against a BackendStandIn started once
 * for the class on a local port, whose address is published in the valmera.api.url system
 * property. Each test builds a fresh DataManager and a presenter whose io and ui schedulers both
 * run on the calling thread, and attaches a RecordingView before calling it. Because nothing is
 * handed to another thread, loginUser has already reached the view and written the session by the
 * time it returns. The tests therefore read view.events and the stored session values straight
 * after the call.
 */
package app.checkUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import app.data.AppDataManagerFactory;
import app.data.DataManager;
import app.data.dao.ProfileService;
import app.data.prefs.LoginService;
import app.data.prefs2.SharedPreferenceHelper;
import app.data.repo.AuthRepository;
import app.data.repo.UserRepository;
import app.network.api.ApiServiceImpl;
import app.util.AppConstants;
import app.util.rx.SchedulerProvider;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import stubs.backend.BackendStandIn;

/** OTP login through the real data layer against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckUserPresenterTest {

    /**
     * Shared by every test in the class. It is created and started in startBackend and stopped
     * only in stopBackend.
     */
    private static BackendStandIn backend;
    private DataManager dataManager;
    private CheckUserPresenter<RecordingView> presenter;
    private RecordingView view;

    /** Runs io and ui work on the calling thread. */
    public static SchedulerProvider sameThread() {
        // Schedulers.trampoline queues work on the current thread and runs it before returning, so
        // both the subscribe side and the observe side of a presenter chain finish inside the
        // presenter call.
        return new SchedulerProvider() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler ui() { return Schedulers.trampoline(); }
        };
    }

    /**
     * Builds a new DataManager on each call, with every dependency supplied lazily through the
     * factory. All instances share the preference file "valmera_pref" and the database
     * "valmera.db" of the Robolectric application, so a value written through one instance during
     * a test can be read through another.
     */
    public static DataManager dataManager() {
        Context context = RuntimeEnvironment.getApplication();
        return AppDataManagerFactory.create(
                () -> context,
                () -> new SharedPreferenceHelper(context, "valmera_pref"),
                ApiServiceImpl::new,
                () -> new AuthRepository(new UserRepository(context, "valmera.db")),
                () -> new LoginService(context),
                () -> new ProfileService(context)).get();
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        // Port 0 is passed, and the address actually bound is read back afterwards through url()
        // rather than assumed.
        backend.start(0);
        System.setProperty("valmera.api.url", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        dataManager = dataManager();
        // A new CompositeDisposable for each test keeps subscriptions from one test out of the
        // next.
        presenter = new CheckUserPresenter<>(dataManager, sameThread(), new CompositeDisposable());
        view = new RecordingView();
        // The view must be attached before loginUser, because the presenter reports its outcome to
        // whatever view is attached at that moment.
        presenter.attachView(view);
    }

    @Test
    public void mobileAndEmailAreValidated() {
        assertTrue(presenter.isValidMobile("9000000001"));
        assertFalse(presenter.isValidMobile("900000001"));
        assertFalse(presenter.isValidMobile("+919000000"));
        assertTrue(presenter.isValidEmail("asha.tutor@valmera.test"));
        assertFalse(presenter.isValidEmail("asha.tutor@"));
        assertFalse(presenter.isValidEmail(""));
    }

    @Test
    public void tutorLoginSavesTheSession() {
        // A fresh session starts logged out, so the assertions below show what the login itself
        // changed.
        assertFalse(presenter.isLoggedIn());

        // OTP "1111" is the code BackendStandIn accepts for this number, and the number belongs to
        // a tutor account.
        presenter.loginUser("9000000001", "1111", 0, 1, 1);

        assertEquals(Collections.singletonList("loginSuccess"), view.events);
        assertTrue(presenter.isLoggedIn());
        assertEquals(AppConstants.LoginMode.MODE_LOGGED_IN.getType(), dataManager.getLoggedInMode());
        // The access token saved locally must be one the backend issued and still maps to a user.
        assertNotNull(backend.store().userForToken(dataManager.getAccessToken()));
        assertEquals(AppConstants.UserType2.TUTOR.getValue(), dataManager.getUserType());
        // 11 is the tutor id the backend holds for this account, copied into the DataManager by
        // the login.
        assertEquals(11, dataManager.getTutorId());
    }

    @Test
    public void wrongOtpIsRefused() {
        presenter.loginUser("9000000001", "9999", 0, 1, 1);

        // The backend's error text reaches onError unchanged, and RecordingView prefixes it with
        // "error:". No other event is recorded, and the session stays logged out.
        assertEquals(Arrays.asList("error:Invalid OTP"), view.events);
        assertFalse(presenter.isLoggedIn());
    }
}
