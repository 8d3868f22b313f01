/*
 * Getters only, so a reply's status is taken as sent. A missing status reads 0, the same value as
 * not liked.
 */
package co.valmera.app.data.model.videostore.overview;

/** The answer to a like or unlike: {message, data: {status}} (1 liked, 0 not). */
public class LikeResponseModel {

    private String message;
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
