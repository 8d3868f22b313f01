/*
 * Wraps the token string and its expiry time. The long expiry reads 0 when it is missing, and the
 * token string may be null.
 */
package co.valmera.app.data.model.base;

public class AuthTokenModel {

    private AuthToken authToken;

    public AuthToken getAuthToken() {
        return authToken;
    }

    public static class AuthToken {

        private String token;

        private long tokenExpiryTime;

        public String getToken() {
            return token;
        }

        public long getTokenExpiryTime() {
            return tokenExpiryTime;
        }
    }
}
