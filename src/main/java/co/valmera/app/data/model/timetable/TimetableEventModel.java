/*
 * Wraps a day's events. getTimetableEvents() is null, not empty, when the key is absent.
 */
package co.valmera.app.data.model.timetable;

import java.util.ArrayList;

/** A day's timetable (GET events?date): its events. */
public class TimetableEventModel {
    private String message;
    private ArrayList<TimetableEvent> timetableEvents;

    public ArrayList<TimetableEvent> getTimetableEvents() {
        return timetableEvents;
    }
}
