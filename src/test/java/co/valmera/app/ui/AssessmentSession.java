package co.valmera.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.checkUser.CheckUserPresenter;
import app.checkUser.CheckUserPresenterTest;
import app.checkUser.RecordingView;
import app.data.DataManager;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import io.reactivex.disposables.CompositeDisposable;

/** Session helpers of the tests-and-assessments tests: log in as a user does, host a tab, wait for the main thread. */
public final class AssessmentSession {

    private AssessmentSession() {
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
        login.loginUser(mobile, otp, 0, 0, 1);
        assertEquals(Collections.singletonList("loginSuccess"), view.events);
    }

    /** Runs the main thread's work until the condition holds (at most 5 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the fragment in a plain screen of the app, as a host screen's tab does. */
    public static <T extends Fragment> T host(T fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(Host.CONTAINER, fragment).commitNow();
        return fragment;
    }

    /** A screen with one container, for a tab whose host screen is another area's. */
    public static class Host extends BaseActivity {
        static final int CONTAINER = 0x0a09;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }
}
