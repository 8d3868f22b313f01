/*
 * Carries only the list of marked dates. There is no setter, so the field stays null unless it is
 * filled when the response is parsed.
 */
package co.valmera.app.data.model.attendance;

import java.util.ArrayList;

/** The dates (yyyy-MM-dd) on which a batch's attendance is marked. */
public class DateModel {

    private ArrayList<String> markedDates;

    public ArrayList<String> getMarkedDates() {
        return markedDates;
    }
}
