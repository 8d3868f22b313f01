/*
 * Callback receiving the picked hour, in 0 to 23 form, and the minute.
 */
package app.ui.dialog.callback;

public interface TimeSelectedListener {

    void onTimeSelected(int hour, int minute);
}
