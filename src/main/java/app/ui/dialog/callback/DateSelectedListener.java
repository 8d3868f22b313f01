/*
 * Callback receiving the picked date, with the month zero-based as in Calendar.
 */
package app.ui.dialog.callback;

public interface DateSelectedListener {

    void onDateSelected(int year, int month, int day);
}
