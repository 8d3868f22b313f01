/*
 * Every field is set once in the constructor and only read after that, since there are no setters.
 * As a Serializable, the whole record can be written out with Java serialization.
 */
package co.valmera.app.data.model.jwplayer;

import java.io.Serializable;

/**
 * One watch activity on a course content, kept until it is sent to the server.
 */
public class SubscriberData implements Serializable {

    private int courseId;

    private int contentId;

    private String contentType;

    private String activityType;

    private long duration;

    private long lastSeek;

    /**
     * Takes six positional values. contentType and activityType are both strings, and duration and
     * lastSeek are both longs, so swapping either pair still compiles without warning.
     */
    public SubscriberData(int courseId, int contentId, String contentType, String activityType, long duration, long lastSeek) {
        this.courseId = courseId;
        this.contentId = contentId;
        this.contentType = contentType;
        this.activityType = activityType;
        this.duration = duration;
        this.lastSeek = lastSeek;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getActivityType() {
        return activityType;
    }

    public long getDuration() {
        return duration;
    }

    public long getLastSeek() {
        return lastSeek;
    }
}
