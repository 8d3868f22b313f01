package app.push.token;

/**
 * What its service is given; nothing calls a member on it yet.
 */
public interface TokenApi {
}
