/*
 * Callback telling which of a message dialog's two buttons was pressed.
 */
package app.ui.dialog.callback;

public interface MessageDialogListener {

    void onLeftClicked();

    void onRightClicked();
}
