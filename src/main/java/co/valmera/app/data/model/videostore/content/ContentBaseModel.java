/*
 * Describes one content item as read from a reply, with getters for every field and setters only
 * for status and lastSeek, so those two alone can be changed after reading. Boxed fields without
 * an initialiser read null when unset, while the int ones read 0. Defaults set on the fields stay
 * in place when a reader leaves them unset. The class and its Tag are both Serializable, so the
 * whole item, emblem and tag included, can be written with Java serialization; a nested field of a
 * non-Serializable type would make that write throw NotSerializableException.
 */
package co.valmera.app.data.model.videostore.content;

import java.io.Serializable;

/**
 * One item of a course's contents: a video (type 1), a file or a test, with its lock, its viewing
 * limits (a maximum of -1, the default, means none) and, for a test, its attempts.
 */
public class ContentBaseModel implements Serializable {

    private int id;
    private String name;
    private String description;
    /**
     * Boxed, so status reads null until set. Unboxing it into an int throws NullPointerException.
     */
    private Integer status;
    private int type;
    private String duration;
    /**
     * Boxed with no default, so an absent duration reads null rather than 0.
     */
    private Long durationInMiliSecond;
    private String url;
    private String vidKey;
    private String videoType;
    private String thumbnailUrl;
    private String watermarkUrl;
    /**
     * Starts at 0, so getLastSeek returns 0, not null, for an item that has no saved position.
     */
    private Long lastSeek = 0L;
    /**
     * Unlike videoDurationAvailable just below, which defaults to 0, this has no initialiser and
     * reads null when unset. Unboxing it into an int throws NullPointerException.
     */
    private Integer videoCountAvailable;
    private Long videoDurationAvailable = 0L;
    private Long videoMaxDuration = -1L;
    private Integer videoMaxCount = -1;
    private String videoCountKey;
    private String videoCountColor;
    private String videoDurationKey;
    private String videoDurationColor;
    /**
     * An int flag, so an absent lock value reads 0.
     */
    private int locked;
    private String thresholdText;
    private String thresholdColor;
    private Tag emblem;
    private Tag tag;
    /**
     * Both attempt counts are ints that read 0 when unset, so a count of 0 cannot be told apart
     * from a missing value. scoredMarks is a Float and reads null before any score is present.
     */
    private int totalAttempts;
    private int numberOfAttemptsRemaining;
    private Float scoredMarks;
    /**
     * isTestNative is an int flag reading 0 when absent, while testId is boxed and reads null when
     * the item has no test id.
     */
    private int isTestNative;
    private Integer testId;
    private String cmsAccessToken;
    private String testUrl;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public int getType() { return type; }
    public String getDuration() { return duration; }
    public Long getDurationInMiliSecond() { return durationInMiliSecond; }
    public String getUrl() { return url; }
    public String getVidKey() { return vidKey; }
    public String getVideoType() { return videoType; }
    public String getThumbnailUrl() { return thumbnailUrl; }
    public String getWatermarkUrl() { return watermarkUrl; }
    public Long getLastSeek() { return lastSeek; }
    public void setLastSeek(Long lastSeek) { this.lastSeek = lastSeek; }
    public Integer getVideoCountAvailable() { return videoCountAvailable; }
    public Long getVideoDurationAvailable() { return videoDurationAvailable; }
    public Long getVideoMaxDuration() { return videoMaxDuration; }
    public Integer getVideoMaxCount() { return videoMaxCount; }
    public String getVideoCountKey() { return videoCountKey; }
    public String getVideoCountColor() { return videoCountColor; }
    public String getVideoDurationKey() { return videoDurationKey; }
    public String getVideoDurationColor() { return videoDurationColor; }
    public int getLocked() { return locked; }
    public String getThresholdText() { return thresholdText; }
    public String getThresholdColor() { return thresholdColor; }
    public Tag getEmblem() { return emblem; }
    public Tag getTag() { return tag; }
    public int getTotalAttempts() { return totalAttempts; }
    public int getNumberOfAttemptsRemaining() { return numberOfAttemptsRemaining; }
    public Float getScoredMarks() { return scoredMarks; }
    public int getIsTestNative() { return isTestNative; }
    public Integer getTestId() { return testId; }
    public String getCmsAccessToken() { return cmsAccessToken; }
    public String getTestUrl() { return testUrl; }

    /**
     * Text with a text colour and a background colour, used for both emblem and tag. It is
     * Serializable so that the enclosing item can still be serialized.
     */
    public static class Tag implements Serializable {
        private String text;
        private String color;
        private String bgColor;

        public String getText() { return text; }
        public String getColor() { return color; }
        public String getBgColor() { return bgColor; }
    }
}
