/*
 * Shared setup for the batch tests. startBackend runs a BackendStandIn server. logIn points the
 * app at that server and logs in through the real CheckUserPresenter, failing the test unless the
 * only view event is loginSuccess. dataManager reads the application's DataManager field.
 * listTexts lays out a RecyclerView and reads one text per shown row, and waitFor drives the main
 * looper until a condition holds. startBackend must come before logIn, which reads the server's
 * url.
 */
package app.batch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** The Batches tests' session: the backend stand-in on this machine and a logged-in user. */
public final class BatchesSession {

    private BatchesSession() {
    }

    /**
     * The server is given port 0, and the caller owns it and must stop it.
     */
    public static BackendStandIn startBackend() throws Exception {
        BackendStandIn backend = new BackendStandIn();
        backend.start(0);
        return backend;
    }

    public static DataManager dataManager() {
        // Robolectric's application must be a ValmeraApplication, or this cast throws.
        return ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager;
    }

    /** Points the app at the stand-in and logs in through the login presenter, as the OTP screen does. */
    public static void logIn(BackendStandIn backend, String mobile, String otp) {
        System.setProperty("valmera.api.url", backend.url());
        // This static flag outlives a single test in the same JVM, so it is cleared before every
        // login.
        ValmeraApplication.pendingHomeDeeplink = false;
        CheckUserPresenter<RecordingView> login = new CheckUserPresenter<>(dataManager(),
                CheckUserPresenterTest.sameThread(), new CompositeDisposable());
        RecordingView view = new RecordingView();
        login.attachView(view);
        login.loginUser(mobile, otp, 0, 0, 1);
        // Exactly one event is allowed. An error event, or any event besides loginSuccess, fails
        // the test here rather than later.
        assertEquals(Collections.singletonList("loginSuccess"), view.events);
        // ButterKnife's click debounce is re-enabled by a main-thread post, which a previous test's
        // looper may have dropped: each test starts with clicks enabled.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field becomes a test failure, not a silently ignored exception.
            throw new AssertionError(e);
        }
    }

    /** The texts of each shown row's view of this id, joined by commas. */
    public static String listTexts(RecyclerView list, int viewId) {
        // The list is measured unconstrained and laid out into 1000 by 4000 pixels. Only rows that
        // fit that height become children and are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every laid-out row must hold a TextView with this id. Two rows showing Maths and
            // Physics give "Maths,Physics", and an empty list gives "".
            texts.append(i == 0 ? "" : ",").append(((TextView) list.getChildAt(i).findViewById(viewId)).getText());
        }
        return texts.toString();
    }

    /** Runs the main thread's work until the condition holds (at most 5 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 100 times with 50 ms sleeps, about 5 s, and never fails on timeout, so the
        // caller must assert afterwards. The final idle runs work posted after the last check.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
