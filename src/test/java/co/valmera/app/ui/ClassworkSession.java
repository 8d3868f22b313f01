package co.valmera.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;

import app.checkUser.CheckUserPresenter;
import app.checkUser.CheckUserPresenterTest;
import app.checkUser.RecordingView;
import app.data.DataManager;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import io.reactivex.disposables.CompositeDisposable;
import stubs.backend.BackendStandIn;

/** Test support for the attendance, homework and announcement screens: login, waiting, rows. */
public final class ClassworkSession {

    private ClassworkSession() {
    }

    public static BackendStandIn startBackend() throws Exception {
        BackendStandIn backend = new BackendStandIn();
        backend.start(0);
        System.setProperty("valmera.api.url", backend.url());
        return backend;
    }

    public static DataManager dataManager() {
        // The cast requires the test application to be ValmeraApplication; tokens and login mode
        // written through this instance are what every later call through this accessor reads.
        return ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager;
    }

    /** Logs in through the login presenter, as the app's OTP screen does. */
    public static void logIn(String mobile, String otp) {
        CheckUserPresenter<RecordingView> login = new CheckUserPresenter<>(dataManager(),
                CheckUserPresenterTest.sameThread(), new CompositeDisposable());
        RecordingView view = new RecordingView();
        login.attachView(view);
        login.loginUser(mobile, otp, 0, 0, 1);
        // The events are checked as soon as loginUser returns, so the login must have finished on
        // this thread; any other event sequence, such as an error, fails here rather than in the
        // test.
        assertEquals(Collections.singletonList("loginSuccess"), view.events);
    }

    /** Runs the main thread's work until the condition holds (at most 5 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks first, then idles and sleeps 50 ms, up to 100 rounds (100 × 50 ms = 5 s); on
        // timeout it returns without failing, leaving the caller's asserts to report it.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle runs whatever the last satisfied check posted, such as a view update after
        // data arrived.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the fragment in a plain screen of the app, as its host screen's tab does. */
    public static <T extends Fragment> T host(T fragment) {
        // setup() takes the activity through create, start and resume, so its container exists
        // before the fragment is added.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow runs the transaction synchronously, so the fragment's view is created by the
        // time host returns.
        host.getSupportFragmentManager().beginTransaction().add(Host.CONTAINER, fragment).commitNow();
        return fragment;
    }

    /** A screen with one container, for a tab whose host screen is another area's. */
    public static class Host extends BaseActivity {
        /**
         * The id given to the single FrameLayout below and used by host as the fragment's
         * container.
         */
        static final int CONTAINER = 0x0a17;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that views created later are built with an
            // AppCompat theme.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }

    /** Runs each service the app has started since, as the system does (one may start another). */
    public static void runStartedServices() throws Exception {
        Intent intent;
        // Drains the queue of started services; a service started by one run here joins the same
        // queue and is run in a later round, and the loop ends only when the queue is empty.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            // Each intent must name its component, since the class is loaded from that name;
            // asSubclass fails for a class that is not a Service. Each service is created and
            // given one start command with flags 0 and start id 1.
            Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent)
                    .create().startCommand(0, 1);
        }
    }

    /** Clicks a screen's Attach and picks, in the file picker it opens, a file of this name and content. */
    public static void attach(Activity screen, int attachId, String name, String content) {
        // The stream is registered before the click, so the uri is readable when the screen
        // handles the picked result.
        Uri uri = Uri.parse("content://picker/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream(content.getBytes()));
        screen.findViewById(attachId).performClick();
        // Takes the first activity the screen started for a result and requires it to be a
        // GET_CONTENT picker; the uri is then returned to the screen as a RESULT_OK answer to that
        // same request.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The class is set on the caller's intent, so its extras reach the screen; setup() leaves
        // the screen resumed.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The texts of a group's child TextViews (CheckBoxes and Buttons included), in order. */
    public static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        // Only direct children are read: a TextView inside a nested layout is not listed, and
        // non-text children are skipped.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) texts.add(((TextView) child).getText().toString());
        }
        return texts;
    }

    public static List<JsonObject> rows(BackendStandIn backend, String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : backend.store().table(table)) {
            // Matches by string form, so a numeric 23 stored under studentId matches the value
            // "23"; rows without the key are skipped, and value must not be null.
            if (row.has(key) && value.equals(row.get(key).getAsString())) rows.add(row);
        }
        return rows;
    }
}
