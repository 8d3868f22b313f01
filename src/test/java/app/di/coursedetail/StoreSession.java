package app.di.coursedetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.checkUser.CheckUserPresenter;
import app.checkUser.CheckUserPresenterTest;
import app.checkUser.RecordingView;
import app.data.DataManager;
import co.valmera.app.ValmeraApplication;
import io.reactivex.disposables.CompositeDisposable;
import stubs.backend.BackendStandIn;

/** The course store's tests: the stand-in, a signed-in user and waiting for the screens. */
public final class StoreSession {

    private StoreSession() {
    }

    public static BackendStandIn startBackend() throws Exception {
        BackendStandIn backend = new BackendStandIn();
        backend.start(0);
        System.setProperty("valmera.api.url", backend.url());
        return backend;
    }

    public static DataManager dataManager() {
        return ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager;
    }

    /** Logs in through the login presenter, as the app's OTP screen does. */
    public static void logIn(String mobile, String otp) {
        CheckUserPresenter<RecordingView> login = new CheckUserPresenter<>(dataManager(),
                CheckUserPresenterTest.sameThread(), new CompositeDisposable());
        RecordingView view = new RecordingView();
        login.attachView(view);
        // The presenter runs on the same thread, so the view's events are complete once loginUser
        // returns; anything other than a single "loginSuccess" event fails the calling test here.
        login.loginUser(mobile, otp, 0, 0, 1);
        assertEquals(Collections.singletonList("loginSuccess"), view.events);
    }

    public static void logInStudent() {
        logIn("9000000002", "2222");
    }

    /** Runs the main thread's work until the condition holds (at most 5 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of idle plus a 50 ms sleep, so about 5 s; a timeout is not reported
        // here, so callers assert afterwards. The last idle still runs work posted after the final
        // check.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
