/*
 * Holds one calendar day's date string, fixed at construction; nothing here parses or checks it.
 */
package co.valmera.app.data.model.calendarview;

/** One day of the attendance calendar. */
public class VerticalDayModel {

    private final String date;

    public VerticalDayModel(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
