package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubs.backend.BackendStandIn;

/**
 * Starts the app under Robolectric, its Android host here, as a launcher or `am start` would:
 * the backend stand-in runs on this machine, the screen named by -Dstart.activity (the launcher by
 * default) starts with the extras of -Dstart.extras ("key=value,key=value"), and each screen that
 * shows is printed with its visible text, following the screens it starts in turn. As a user
 * would, it types -Dstart.type ("viewId=text,...") into those views where a screen has them, and
 * clicks -Dstart.click ("target,target,...") in turn: each target a view id, or a visible text such
 * as a tab's title or a list row's. After each screen and each click it prints what the user sees:
 * the visible text, the errors set on fields, the toasts shown and an open dialog's text.
 * -Dstart.login ("mobile:otp") logs that user in first, for a screen started signed in.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static final int MAX_SCREENS = 10;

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
            String[] login = System.getProperty("start.login", "").split(":");
            if (login.length == 2) co.valmera.app.ui.ClassworkSession.logIn(login[0].trim(), login[1].trim());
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
            Deque<String> clicks = new ArrayDeque<>();
            for (String click : System.getProperty("start.click", "").split(",")) {
                if (!click.trim().isEmpty()) clicks.add(click.trim());
            }
            Activity activity = null;
            int screens = 0;
            while (intent != null ? screens++ < MAX_SCREENS : activity != null && !clicks.isEmpty()) {
                if (intent != null) {
                    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                            .asSubclass(Activity.class);
                    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                    settle();
                    activity = controller.get();
                    System.out.println("Screen: " + type.getName());
                } else if (!actAsUser(activity, clicks.poll())) {
                    break;
                }
                printWhatShows(activity);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            backend.stop();
        }
    }

    private final Set<String> typed = new HashSet<>();
    private int toastsShown;
    private Dialog dialogShown;

    /** Types -Dstart.type into the fields this screen has, then clicks the target: false when it is not there. */
    private boolean actAsUser(Activity activity, String target) throws InterruptedException {
        View click = find(activity, target);
        if (click == null) {
            System.out.println("Nothing to click: " + target);
            return false;
        }
        for (String pair : System.getProperty("start.type", "").split(",")) {
            int equals = pair.indexOf('=');
            String name = equals > 0 ? pair.substring(0, equals).trim() : "";
            View field = find(activity, name);
            if (field instanceof EditText && typed.add(name)) {
                ((EditText) field).setText(pair.substring(equals + 1).trim());
                System.out.println("Typed into " + name + ": " + ((EditText) field).getText());
            }
        }
        System.out.println("Clicked " + target);
        click.performClick();
        settle();
        return true;
    }

    /** A view by id name, else the clickable view that shows this text; an open dialog's first. */
    private static View find(Activity activity, String target) {
        if (target.isEmpty()) {
            return null;
        }
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> roots = dialog != null && dialog.isShowing()
                ? Arrays.asList(dialog.getWindow().getDecorView(), activity.getWindow().getDecorView())
                : Arrays.asList(activity.getWindow().getDecorView());
        for (View root : roots) {
            View view = id == 0 ? null : root.findViewById(id);
            if (view == null) view = withText(root, target);
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) return view;
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main thread's work while background calls to the stand-in come back. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the user sees now: the screen's text and fields' errors, new toasts, an open dialog. */
    private void printWhatShows(Activity activity) {
        StringBuilder text = new StringBuilder();
        visibleText(activity.getWindow().getDecorView(), text);
        System.out.print(text);
        List<Toast> toasts = Shadow.<ShadowApplication>extract(activity.getApplication()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            System.out.println("Toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsShown)), "text"));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            StringBuilder dialogText = new StringBuilder();
            visibleText(dialog.getWindow().getDecorView(), dialogText);
            System.out.print((dialog == dialogShown ? "Dialog still open:\n" : "Dialog:\n") + dialogText);
            dialogShown = dialog;
        }
    }

    private static void visibleText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.append("  ").append(text).append(view.isSelected() ? " (selected)\n" : "\n");
            } else if (hint != null && hint.length() > 0) {
                out.append("  [").append(hint).append("]\n");
            }
            CharSequence error = ((TextView) view).getError();
            if (error != null) out.append("  Error on ").append(idName(view)).append(": ").append(error).append('\n');
        }
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getError() != null) {
            out.append("  Error on ").append(idName(view)).append(": ").append(((TextInputLayout) view).getError()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleText(group.getChildAt(i), out);
            }
        }
    }

    private static String idName(View view) {
        return view.getId() == View.NO_ID ? "a field" : view.getResources().getResourceEntryName(view.getId());
    }
}
