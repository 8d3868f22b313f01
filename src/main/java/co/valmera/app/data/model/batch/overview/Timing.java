/*
 * Fixed once built: the constructor sets the day and both time strings. Nothing checks that start
 * comes before end or that day lies between 0 and 6.
 */
package co.valmera.app.data.model.batch.overview;

/** One weekly class of a batch: the day (0 = Sunday) and its start and end times (HH:mm). */
public class Timing {

    private int day;

    private String start;

    private String end;

    public Timing(int day, String start, String end) {
        this.day = day;
        this.start = start;
        this.end = end;
    }

    public int getDay() {
        return day;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
