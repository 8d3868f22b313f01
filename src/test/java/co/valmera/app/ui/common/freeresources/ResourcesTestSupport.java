/*
 * Helpers shared by the resources tests. They read row names off a RecyclerView, find a row by its
 * name, save a folder from a create intent, and answer a file pick with a registered content
 * stream. rowNames measures and lays out the list itself, so callers can read rows as soon as the
 * data has arrived. row builds on rowNames, and all waiting goes through ClassworkSession.
 */
package co.valmera.app.ui.common.freeresources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;

/** Shared steps of the resources screens' tests: read list rows (logging in and waiting: ClassworkSession). */
public final class ResourcesTestSupport {

    /**
     * The class has only static helpers and is never instantiated.
     */
    private ResourcesTestSupport() {
    }

    /** The names the list's rows show, laid out on a tall screen. */
    public static List<String> rowNames(RecyclerView list) {
        // An exact 1080 by 20000 size gives the list room to bind every row of these tests' lists
        // as a child at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row layout must contain a tv_row_name text view, or this cast and read fail.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_row_name)).getText().toString());
        }
        return names;
    }

    /** Opens the folder screen a New folder control started, names the folder and saves it. */
    public static void saveNewFolder(Intent create, String name) throws InterruptedException {
        // Replays the intent that the screen under test started, so the new folder screen gets the
        // same extras, such as PARAM_TYPE.
        NewFolderActivity folder = ClassworkSession.open(NewFolderActivity.class, create);
        // Saving waits until the presenter has a selected tag.
        ClassworkSession.waitFor(() -> !folder.presenter.getSelectedTags().isEmpty());
        folder.nameView.setText(name);
        folder.findViewById(R.id.b_save_folder).performClick();
        // Returns only once the new folder screen has finished after its save.
        ClassworkSession.waitFor(folder::isFinishing);
    }

    /** Taps the screen's Attach and picks a file of this name, as the device's file picker hands one back. */
    public static void attachFile(Activity activity, String name) {
        // Any name works here; the uri only has to match the one registered with the content
        // resolver below.
        Uri picked = Uri.parse("content://downloads/document/" + name);
        // Registers the bytes that the app will read from this uri: a short text built from the
        // name.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(("notes: " + name).getBytes()));
        activity.findViewById(R.id.b_add_attachment).performClick();
        // Attach must start a content pick for a result; this takes that intent and checks its
        // action.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Answers the pick as the device's file picker would, with the uri as the data of the
        // returned intent.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** The row that shows the name. */
    public static View row(RecyclerView list, String name) {
        // The index into rowNames is also the child index, since both come from the same layout
        // pass.
        int index = rowNames(list).indexOf(name);
        return list.getChildAt(index);
    }
}
