/*
 * Maps one YouTube video into nested plain objects that Gson fills by field name. A caller walks
 * getSnippet().getThumbnails().getMediumVal().getUrl() for the image and
 * getContentDetails().getDuration() for the length. Any link of that chain is null when its key is
 * absent.
 */
package co.valmera.app.data.model.resources;

/**
 * One video of the YouTube Data API: {snippet: {title, liveBroadcastContent, thumbnails: {medium:
 * {url}}}, contentDetails: {duration}} (the duration as "PT4M13S").
 */
public class YoutubeItem {

    private Snippet snippet;

    private ContentDetails contentDetails;

    public Snippet getSnippet() {
        return snippet;
    }

    public ContentDetails getContentDetails() {
        return contentDetails;
    }

    /** liveBroadcastContent's value for a live video. */
    public enum LIVE_VIDEO_OPTIONS {
        /**
         * Compare getValue() with Snippet.getLiveBroadcastContent() to tell a live video; any
         * other value matches no constant.
         */
        LIVE("live");

        private final String value;

        LIVE_VIDEO_OPTIONS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Snippet {

        private String title;

        private String liveBroadcastContent;

        private Thumbnails thumbnails;

        public String getTitle() {
            return title;
        }

        public String getLiveBroadcastContent() {
            return liveBroadcastContent;
        }

        public Thumbnails getThumbnails() {
            return thumbnails;
        }
    }

    public static class Thumbnails {

        private Thumbnail medium;

        public Thumbnail getMediumVal() {
            return medium;
        }
    }

    public static class Thumbnail {

        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class ContentDetails {

        /**
         * Kept as the raw ISO 8601 duration string; for example, PT4M13S is 4 minutes 13 seconds,
         * or 253 seconds. Nothing here parses it.
         */
        private String duration;

        public String getDuration() {
            return duration;
        }

        /**
         * Lets a caller overwrite the parsed duration, and getDuration() returns the new string
         * afterwards.
         */
        public void setDuration(String duration) {
            this.duration = duration;
        }
    }
}
