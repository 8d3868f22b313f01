/*
 * Plain holder of a tutor name and a time string, with getters only and no setters or
 * constructors.
 */
package co.valmera.app.data.model.notices.history;

/** One announcement of a batch's history: who sent it and when (a UTC time string). */
public class NoticeHistory {

    private String tutorName;

    private String time;

    public String getTutorName() {
        return tutorName;
    }

    public String getTime() {
        return time;
    }
}
