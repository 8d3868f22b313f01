package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendStandIn;

/**
 * Starts the app under Robolectric, its Android host here, as a launcher or `am start` would:
 * the backend stand-in runs on this machine, the screen named by -Dstart.activity (the launcher by
 * default) starts with the extras of -Dstart.extras ("key=value,key=value"), and each screen that
 * shows is printed with its visible text, following the screens it starts in turn. As a user
 * would, on each screen that has them it types -Dstart.type ("viewId=text,...") into those views
 * and then clicks -Dstart.click (a view id).
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static final int MAX_SCREENS = 5;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        BackendStandIn backend = new BackendStandIn();
        backend.start(Integer.getInteger("start.port", 0));
        System.setProperty("valmera.api.url", backend.url());
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setClassName("co.thor.nzuas", System.getProperty("start.activity",
                    "co.valmera.app.ui.common.splash.KSplashActivity"));
            String extras = System.getProperty("start.extras", "");
            for (String pair : extras.split(",")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    intent.putExtra(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim());
                }
            }
            for (int screen = 0; screen < MAX_SCREENS && intent != null; screen++) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                settle();
                Activity activity = controller.get();
                System.out.println("Screen: " + type.getName());
                StringBuilder text = new StringBuilder();
                visibleText(activity.getWindow().getDecorView(), text);
                System.out.println(text);
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null && actAsUser(activity)) {
                    intent = shadowOf(activity).getNextStartedActivity();
                }
            }
        } finally {
            backend.stop();
        }
    }

    /** Types and clicks as -Dstart.type and -Dstart.click say, where the screen has those views. */
    private static boolean actAsUser(Activity activity) throws InterruptedException {
        View click = find(activity, System.getProperty("start.click", ""));
        if (click == null) {
            return false;
        }
        for (String pair : System.getProperty("start.type", "").split(",")) {
            int equals = pair.indexOf('=');
            View field = equals > 0 ? find(activity, pair.substring(0, equals).trim()) : null;
            if (field instanceof EditText) {
                ((EditText) field).setText(pair.substring(equals + 1).trim());
                System.out.println("Typed into " + pair.substring(0, equals).trim() + ": " + ((EditText) field).getText());
            }
        }
        System.out.println("Clicked " + System.getProperty("start.click"));
        click.performClick();
        settle();
        StringBuilder text = new StringBuilder();
        visibleText(activity.getWindow().getDecorView(), text);
        System.out.println(text);
        return true;
    }

    private static View find(Activity activity, String idName) {
        int id = idName.isEmpty() ? 0 : activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    /** Runs the main thread's work while background calls to the stand-in come back. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void visibleText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.append("  ").append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                out.append("  [").append(hint).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleText(group.getChildAt(i), out);
            }
        }
    }
}
