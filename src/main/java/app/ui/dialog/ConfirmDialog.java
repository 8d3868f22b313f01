/*
 * Builds a two-button AlertDialog in its constructor. Only the positive button reaches the
 * listener, and it reports the request code given here.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import co.thor.nzuas.R;

/** Asks to confirm an action: its icon, title, message and the confirming button; a confirmation reaches the listener with
 * the dialog's request code. */
public class ConfirmDialog extends AlertDialog {

    public interface ConfirmListener {
        void onConfirmed(int which);
    }

    public ConfirmDialog(Context context, int which, int iconRes, String title, String message, String confirmText,
                         ConfirmListener listener) {
        super(context);
        setIcon(iconRes);
        setTitle(title);
        setMessage(message);
        // Passes the constructor's which, not the button id the click supplies, so one listener
        // can tell several dialogs apart.
        setButton(BUTTON_POSITIVE, confirmText, (dialog, button) -> listener.onConfirmed(which));
        // The negative button only dismisses, so the listener never hears of a cancel.
        setButton(BUTTON_NEGATIVE, context.getString(R.string.confirm_cancel), (dialog, button) -> dialog.dismiss());
    }
}
