/*
 * Implemented by TokenRepository, which stores the token and registers it.
 */
package app.push.token;

/**
 * What the token service asks: a new Firebase Cloud Messaging token is kept and registered for the signed-in user.
 */
public interface TokenApi {
    void sendToken(String token);
}
