/*
 * Callback with a single confirmation event that carries no data.
 */
package app.ui.dialog.callback;

public interface SingleActionListener {

    void onConfirmed();
}
