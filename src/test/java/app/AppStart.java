/*
 * Drives the app under Robolectric. start() runs a BackendStandIn server, optionally logs a user
 * in, then starts the first screen and loops over a back stack of ActivityControllers. Each pass
 * does one of three things: it opens the screen the top one just started, returns to the screen
 * below when the top finishes, or performs the next -Dstart.click through actAsUser. The loop
 * stops when none of these applies. After every step printWhatShows prints the screen,
 * runStartedServices runs queued services, and answerImplicitStart answers implicit starts. The
 * fields typed, toastsShown and dialogShown carry state between steps, and settle lets background
 * work finish after each one.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupMenu;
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
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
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
 * default) starts with the extras of -Dstart.extras ("key=value,key=value"; "key=int:5", "bool:true"
 * and "long:" give typed values), and each screen that shows is printed with its visible text,
 * following the screens it starts in turn; a screen that finishes goes back to the one before,
 * which gets its result. Each service the app starts runs to its end. As a user
 * would, it types -Dstart.type ("viewId=text,...") into those views where a screen has them, and
 * clicks -Dstart.click ("target,target,...") in turn: each target a view id, or a visible text such
 * as a tab's title, a list row's or a menu item's; "long:target" long-presses, "ime:fieldId" presses
 * the keyboard's action on a field and "back" presses Back. A file picker that a screen opens picks
 * -Dstart.pick's file. After each screen and each click it
 * prints what the user sees: the visible text, the errors set on fields, the toasts shown, an open
 * dialog's text and an open popup menu's items.
 * -Dstart.login ("mobile:otp") logs that user in first, for a screen started signed in.
 * Run it with the README's start command. The screen is a phone's (411 by 891 dp), so a list shows the rows it
 * would show on one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    /**
     * Caps how many screens one run may open, counting the first. The eleventh start ends the loop
     * instead of opening, so a screen that keeps starting others cannot run forever.
     */
    private static final int MAX_SCREENS = 10;

    /**
     * Lets the test run as a plain Java program. JUnitCore runs start() and each failure's stack
     * trace is printed. The exit status is 0 only when every test passed, so a shell can check it.
     */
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
        // -Dstart.port is handed to the server as its port, with 0 when the property is unset.
        backend.start(Integer.getInteger("start.port", 0));
        // Set before the login and the first screen below, so anything they do that reads this
        // property gets this server's address.
        System.setProperty("valmera.api.url", backend.url());
        try {
            // Ignored unless the value splits into exactly two parts on ':'. An empty or malformed
            // value leaves the run signed out.
            String[] login = System.getProperty("start.login", "").split(":");
            if (login.length == 2) co.valmera.app.ui.ClassworkSession.logIn(login[0].trim(), login[1].trim());
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // The package name is fixed and only the class varies; when the property is unset, the
            // splash activity starts.
            intent.setClassName("co.thor.nzuas", System.getProperty("start.activity",
                    "co.valmera.app.ui.common.splash.KSplashActivity"));
            String extras = System.getProperty("start.extras", "");
            // Each pair is cut at its first '='. "batchId=int:5" puts Integer 5 under batchId, and
            // "mode=edit" puts a String. A pair with no '=' or with nothing before it is skipped,
            // including the single empty piece of an unset property. A malformed number throws and
            // ends the run.
            for (String pair : extras.split(",")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    String key = pair.substring(0, equals).trim(), value = pair.substring(equals + 1).trim();
                    if (value.startsWith("int:")) intent.putExtra(key, Integer.parseInt(value.substring(4)));
                    else if (value.startsWith("long:")) intent.putExtra(key, Long.parseLong(value.substring(5)));
                    else if (value.startsWith("bool:")) intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
                    else intent.putExtra(key, value);
                }
            }
            // Clicks are queued in order, and each loop pass uses at most one. Blank entries, such
            // as those from an unset property or from "a,,b", are dropped.
            Deque<String> clicks = new ArrayDeque<>();
            for (String click : System.getProperty("start.click", "").split(",")) {
                if (!click.trim().isEmpty()) clicks.add(click.trim());
            }
            // The back stack: each screen shown, over the ones it was started from, with the start that opened it.
            Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
            // Pushed and popped in step with screens. Its top entry is the start that opened the
            // top screen, kept so that its request code decides whether a result goes back.
            Deque<ShadowActivity.IntentForResult> opened = new ArrayDeque<>();
            // The first screen is treated as a start with request code -1, so no result is
            // delivered when it finishes.
            ShadowActivity.IntentForResult started = new ShadowActivity.IntentForResult(intent, -1);
            int shown = 0;
            while (true) {
                Activity activity = screens.isEmpty() ? null : screens.peek().get();
                // shown is incremented only while a start is pending. Once MAX_SCREENS screens
                // have opened, a further start falls through to the last branch and ends the run.
                if (started != null && shown++ < MAX_SCREENS) {
                    // The covered screen is paused and stopped as Android would do. If it also
                    // finished itself while starting the new one, it is destroyed and its start
                    // dropped, so it is never returned to.
                    if (activity != null && screens.peek().pause().stop().get().isFinishing()) {
                        screens.pop().destroy();
                        opened.pop();
                    }
                    // The component's class must be an Activity on the classpath; otherwise
                    // asSubclass throws.
                    Class<? extends Activity> type = Class.forName(started.intent.getComponent().getClassName())
                            .asSubclass(Activity.class);
                    // setup() takes the new screen through create, start, resume and visible;
                    // settle then lets its first backend calls come back.
                    screens.push(Robolectric.buildActivity(type, started.intent).setup());
                    opened.push(started);
                    settle();
                    System.out.println("Screen: " + type.getName());
                } else if (started == null && activity != null && activity.isFinishing() && screens.size() > 1) {
                    // The top screen finished and started nothing, so it is torn down and the
                    // screen below is restarted. With only one screen left this branch is skipped,
                    // and the last branch ends the run.
                    screens.pop().pause().stop().destroy();
                    ActivityController<? extends Activity> previous = screens.peek().restart();
                    ShadowActivity.IntentForResult finished = opened.pop();
                    // Only a start made with a request code of 0 or more gets a result. It carries
                    // the result code and intent set by the finishing screen, and is delivered
                    // before resume, as Android calls onActivityResult before onResume.
                    if (finished.requestCode >= 0) {
                        shadowOf(previous.get()).receiveResult(finished.intent, shadowOf(activity).getResultCode(),
                                shadowOf(activity).getResultIntent());
                    }
                    previous.resume();
                    settle();
                    System.out.println("Back to screen: " + previous.get().getClass().getName()
                            + (finished.requestCode >= 0 ? " (result " + shadowOf(activity).getResultCode() + ")" : ""));
                } else if (started != null || activity == null || activity.isFinishing() || clicks.isEmpty()
                        || !actAsUser(activity, clicks.poll())) {
                    // Reached when nothing was opened or closed. The run ends if any of these
                    // holds: a start is pending past the cap, nothing is showing, the only screen
                    // has finished, the clicks have run out, or the next target is not found.
                    // actAsUser runs only when every earlier test fails, and poll has already
                    // removed its target.
                    break;
                }
                // Read again, because either branch above may have changed the top screen.
                activity = screens.peek().get();
                printWhatShows(activity);
                runStartedServices(activity);
                // The top screen's next recorded start drives the next pass of the loop.
                started = shadowOf(activity).getNextStartedActivityForResult();
                // Implicit starts, those with no component, never become screens. Each is answered
                // in place and the queue is read again, until an explicit start or nothing
                // remains.
                while (started != null && started.intent.getComponent() == null) {
                    answerImplicitStart(activity, started);
                    printWhatShows(activity);
                    runStartedServices(activity);
                    started = shadowOf(activity).getNextStartedActivityForResult();
                }
            }
        } finally {
            backend.stop();
        }
    }

    /**
     * Names already typed into. Each name is filled at most once per run, even when a later screen
     * has a field with the same id.
     */
    private final Set<String> typed = new HashSet<>();
    /**
     * Index into the application's ever-growing toast list, so each toast is printed only once.
     */
    private int toastsShown;
    /**
     * The last dialog printed, compared by identity to tell a new dialog from one still open.
     */
    private Dialog dialogShown;

    /** Types -Dstart.type into the fields this screen has, then clicks the target: false when it is not there. */
    private boolean actAsUser(Activity activity, String target) throws InterruptedException {
        // The target is resolved in a fixed order. "back" needs no view. Otherwise the item of a
        // showing popup menu is tried, then a view by id or text, and last an options-menu item.
        boolean back = target.equals("back"), longPress = target.startsWith("long:"), ime = target.startsWith("ime:");
        // Strips the prefix, so "long:btn_save" looks up btn_save and "ime:et_search" looks up
        // et_search.
        String named = target.substring(longPress ? 5 : ime ? 4 : 0);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = popup != null && shadowOf(popup).isShowing() ? withTitle(popup.getMenu(), named) : null;
        View click = back || item != null ? null : find(activity, named, longPress);
        if (!back && item == null && click == null) {
            // A fresh RoboMenu is filled through the activity's own onCreatePanelMenu and
            // onPreparePanel, giving the items its options menu would hold.
            RoboMenu options = new RoboMenu(activity);
            activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, options);
            activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, options);
            item = withTitle(options, named);
        }
        // Returning false ends the run in start(); nothing has been typed yet.
        if (!back && item == null && click == null) {
            System.out.println("Nothing to click: " + target);
            return false;
        }
        // Typing happens only once a target is found and just before the click, so values land on
        // the screen being clicked. A pair without '=' gives an empty name, which find turns into
        // null. A name that is not an EditText on this screen stays untyped, so a later screen can
        // still receive it.
        for (String pair : System.getProperty("start.type", "").split(",")) {
            int equals = pair.indexOf('=');
            String name = equals > 0 ? pair.substring(0, equals).trim() : "";
            View field = find(activity, name, false);
            if (field instanceof EditText && typed.add(name)) {
                ((EditText) field).setText(pair.substring(equals + 1).trim());
                System.out.println("Typed into " + name + ": " + ((EditText) field).getText());
            }
        }
        // An ime: target gets onEditorAction with its imeOptions masked to the action bits, so
        // actionSearch combined with flags still sends the search action.
        System.out.println("Clicked " + target);
        // Back goes to a showing dialog first, closing the dialog rather than the screen
        // underneath.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (back && dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else if (back) {
            activity.onBackPressed();
        } else if (item instanceof RoboMenuItem) {
            activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        } else if (item != null) {
            // The popup's own listener handles the item, and then the popup is dismissed.
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
            popup.dismiss();
        } else if (ime) {
            ((TextView) click).onEditorAction(((TextView) click).getImeOptions() & EditorInfo.IME_MASK_ACTION);
        } else if (longPress) {
            click.performLongClick();
        } else if (!click.isClickable() && click.getParent() instanceof AbsListView) {
            // A row that is not clickable itself would ignore performClick. The click therefore
            // goes through the AbsListView with the row's position and id, which reaches the
            // list's item-click handling.
            AbsListView list = (AbsListView) click.getParent();
            int position = list.getPositionForView(click);
            list.performItemClick(click, position, list.getItemIdAtPosition(position));
        } else {
            click.performClick();
        }
        // Clicks may start backend calls, and settle waits for them before start() reads the next
        // started activity.
        settle();
        return true;
    }

    /**
     * An implicit start, answered as the system would: the file picker (ACTION_GET_CONTENT) picks
     * -Dstart.pick's file; with no file, or for any other intent, no app here answers it.
     */
    private static void answerImplicitStart(Activity activity, ShadowActivity.IntentForResult started)
            throws InterruptedException {
        // Trimmed, so a blank -Dstart.pick counts as unset.
        String pick = System.getProperty("start.pick", "").trim();
        // An unanswered start gets no result at all, not even a cancel, so the screen stays as it
        // is.
        if (pick.isEmpty() || !Intent.ACTION_GET_CONTENT.equals(started.intent.getAction())) {
            System.out.println("No app here for " + started.intent.getAction());
            return;
        }
        // A relative path resolves against the working directory. The file is handed back as a
        // file: Uri with RESULT_OK, and every picker opened in the run gets the same file.
        File file = new File(pick).getAbsoluteFile();
        System.out.println("Picked " + file);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    /**
     * Matches the whole title, ignoring case, and the first match wins; a null title is compared
     * as the text "null".
     */
    private static MenuItem withTitle(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            if (title.equalsIgnoreCase(String.valueOf(menu.getItem(i).getTitle()))) return menu.getItem(i);
        }
        return null;
    }

    /** Runs each service the app started to its end, as Android would, and prints what shows after it. */
    private void runStartedServices(Activity activity) throws Exception {
        // Drains the application's queue of started services. A service started by another one is
        // picked up on a later turn of this same loop.
        for (Intent service; (service = shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
            System.out.println("Service: " + service.getComponent().getClassName());
            // Each service is created and given one start command with flags 0 and start id 1; it
            // is never stopped or destroyed here.
            Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                    .create().startCommand(0, 1);
            settle();
            printWhatShows(activity);
        }
    }

    /**
     * A view by id name, else the clickable (or long-clickable) view that shows this text, or its
     * list row; an open dialog's first.
     */
    private static View find(Activity activity, String target, boolean longPress) {
        // An empty name, such as one from a -Dstart.type pair without '=', matches nothing.
        if (target.isEmpty()) {
            return null;
        }
        // getIdentifier returns 0 when the app has no such id, and the name is then tried only as
        // text.
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog's window is searched before the screen, so a dialog button wins over a
        // screen button with the same text.
        List<View> roots = dialog != null && dialog.isShowing()
                ? Arrays.asList(dialog.getWindow().getDecorView(), activity.getWindow().getDecorView())
                : Arrays.asList(activity.getWindow().getDecorView());
        for (View root : roots) {
            View view = id == 0 ? null : root.findViewById(id);
            if (view == null) view = withText(root, target);
            // Climbs from the match to the nearest ancestor that takes the wanted kind of click,
            // stopping at a direct child of a list. Climbing past the window's root gives null, so
            // text with no clickable ancestor in a dialog is then looked for on the screen.
            while (view != null && !(longPress ? view.isLongClickable() : view.isClickable())
                    && !(view.getParent() instanceof AbsListView)) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) return view;
        }
        return null;
    }

    private static View withText(View view, String text) {
        // Invisible and gone views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The view's text is trimmed and compared whole, ignoring case, so "Save" matches " save "
        // but not "Save draft". The search is depth-first, so the first match in layout order
        // wins.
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
        // Sixty rounds of idling with 50 ms sleeps, about 3 s, give background threads time to
        // post their results. The final idle runs whatever the last sleep let in. Every call takes
        // the full time; there is no early exit.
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
        // getShownToasts holds every toast since the run began, so only those from toastsShown
        // onward are new. Each toast's text is read by reflection from its shadow.
        List<Toast> toasts = Shadow.<ShadowApplication>extract(activity.getApplication()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            System.out.println("Toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsShown)), "text"));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            StringBuilder dialogText = new StringBuilder();
            visibleText(dialog.getWindow().getDecorView(), dialogText);
            // The same Dialog object as last time is labelled still open; any other showing dialog
            // is printed as new.
            System.out.print((dialog == dialogShown ? "Dialog still open:\n" : "Dialog:\n") + dialogText);
            dialogShown = dialog;
        }
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Items are printed only while the latest popup is showing, with a header before the first
        // one.
        for (int i = 0; popup != null && shadowOf(popup).isShowing() && i < popup.getMenu().size(); i++) {
            System.out.println((i == 0 ? "Popup menu:\n  " : "  ") + popup.getMenu().getItem(i).getTitle());
        }
    }

    private static void visibleText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint, so an empty field shows its hint in brackets, and a selected
            // view is marked.
            if (text != null && text.length() > 0) {
                out.append("  ").append(text).append(view.isSelected() ? " (selected)\n" : "\n");
            } else if (hint != null && hint.length() > 0) {
                out.append("  [").append(hint).append("]\n");
            }
            // A TextView's error is printed whether or not it also has text.
            CharSequence error = ((TextView) view).getError();
            if (error != null) out.append("  Error on ").append(idName(view)).append(": ").append(error).append('\n');
        }
        // A TextInputLayout's own error is checked too, since it is read from the layout rather
        // than from a TextView.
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
        // Views without an id are named "a field", because getResourceEntryName needs a real
        // resource id.
        return view.getId() == View.NO_ID ? "a field" : view.getResources().getResourceEntryName(view.getId());
    }
}
