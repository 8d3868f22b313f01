/*
 * Holds two small enums whose getters give the string or number to send. They sit in a class that
 * cannot be instantiated.
 */
package app.util;

/** Constants the screens pass to the backend. */
public final class ActivityConstants {

    /**
     * Private, so the class can never be instantiated.
     */
    private ActivityConstants() {
    }

    /** Course store: where a course's video is hosted (ContentBaseModel.videoType); a YouTube video plays in PlayVideoActivity. */
    public enum VideoType {
        YOUTUBE("youtube");

        private final String type;

        VideoType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /** Whether a batch is taught in a classroom (offline) or online: the backend's batchType. */
    public enum BatchMode {
        /**
         * The number sent is getValue(): OFFLINE is 0 and ONLINE is 1, set by hand rather than
         * taken from the declaration order.
         */
        OFFLINE(0), ONLINE(1);

        private final int value;

        BatchMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
