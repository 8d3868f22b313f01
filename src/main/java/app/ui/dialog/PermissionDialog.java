/*
 * Builds the content at show() time: one text row per permission in a vertical list, placed in an
 * AlertDialog with a title and a single button. Each call to show() makes and shows a new dialog
 * and returns it to the caller.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.data.model.base.Permissions;

import app.ui.dialog.callback.SingleActionListener;

import java.util.ArrayList;

/**
 * Lists the permissions the app is about to ask for, each with its icon, title and reason; its
 * continue button hands over to the listener, which asks for them.
 */
public class PermissionDialog {
    public final Context context;
    public final String title;
    public final ArrayList<Permissions> permissions;
    public final SingleActionListener listener;

    public PermissionDialog(Context context, String title, ArrayList<Permissions> permissions, SingleActionListener listener) {
        this.context = context;
        this.title = title;
        this.permissions = permissions;
        this.listener = listener;
    }

    public AlertDialog show() {
        // Converts 16 dp to pixels, with the cast truncating the result: density 2.0 gives 32 and
        // density 2.625 gives 42.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // No bottom padding here, because each row already adds padding below itself.
        list.setPadding(padding, padding, padding, 0);
        // An empty list still shows a dialog with just the title and the Continue button.
        for (Permissions item : permissions) {
            TextView row = new TextView(context);
            row.setText(item.getTitle() + "\n" + item.getDescription());
            // Puts the icon on the left only; a drawable id of 0 shows no icon.
            row.setCompoundDrawablesWithIntrinsicBounds(item.getDrawableRes(), 0, 0, 0);
            row.setCompoundDrawablePadding(padding);
            row.setPadding(0, 0, 0, padding);
            list.addView(row);
        }
        // Only Continue calls the listener, so closing the dialog any other way leaves the
        // permissions unrequested.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(list)
                .setPositiveButton("Continue", (dialog, which) -> listener.onConfirmed())
                .show();
    }
}
