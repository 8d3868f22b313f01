/*
 * Holds one timetable event as parsed by Gson, with every time and date kept as a raw string for
 * the caller to parse.
 */
package co.valmera.app.data.model.timetable;

import co.valmera.app.data.model.base.TestBaseModel;

/**
 * One event of a day's timetable: its name, its times (HH:mm:ss) and the dates it runs from and
 * to; a test's event carries the batch test, whose link opens it.
 */
public class TimetableEvent {
    private int id;
    private String name;
    /**
     * Kept as "HH:mm:ss" text, for example "09:30:00". Because each field is zero-padded,
     * comparing two such strings lexically orders them by time.
     */
    private String startTime;
    private String endTime;
    private String startDate;
    private String endDate;
    private TestBaseModel batchTest;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public TestBaseModel getBatchTest() {
        return batchTest;
    }
}
