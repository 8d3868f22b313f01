/*
 * Carries one content's watch figures. The constructor fills the outgoing fields, while toRemove,
 * maxCount and maxDuration are left for the response to set.
 */
package co.valmera.app.data.model.offline;

/**
 * One content's offline watch activity: sent with the amounts since the last sync (durationDelta,
 * viewDelta) next to the totals, and answered with the content's limits and counts, or toRemove = 1
 * when the download must be removed.
 */
public class ResData {
    private String contentId;
    private String courseId;
    private String contentType;
    /**
     * These are boxed, so they can be null on an object not built by the constructor; unboxing a
     * null from getViewCount, getDuration, getLastSeek, getMaxCount or getMaxDuration throws
     * NullPointerException.
     */
    private Long durationDelta;
    private Long duration;
    private Integer viewDelta;
    private Integer viewCount;
    private Long lastSeek;
    private String url;
    private String activityType;
    /**
     * toRemove is a primitive int, so it reads 0 unless the response sets it.
     */
    private int toRemove;
    private Integer maxCount;
    private Long maxDuration;

    /**
     * Takes primitives and boxes them, so every outgoing numeric field is non-null; the ids, url
     * and activityType pass through as given.
     */
    public ResData(String contentId, String courseId, String contentType, long durationDelta, long duration,
                   int viewDelta, int viewCount, long lastSeek, String url, String activityType) {
        this.contentId = contentId;
        this.courseId = courseId;
        this.contentType = contentType;
        this.durationDelta = durationDelta;
        this.duration = duration;
        this.viewDelta = viewDelta;
        this.viewCount = viewCount;
        this.lastSeek = lastSeek;
        this.url = url;
        this.activityType = activityType;
    }

    public String getContentId() {
        return contentId;
    }

    public int getToRemove() {
        return toRemove;
    }

    public String getUrl() {
        return url;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public Long getMaxDuration() {
        return maxDuration;
    }

    public Long getDuration() {
        return duration;
    }

    public Long getLastSeek() {
        return lastSeek;
    }
}
