/*
 * Callback receiving the selected position as an int index.
 */
package app.ui.dialog.callback;

public interface SelectionListener {

    void onIndexSelected(int position);
}
