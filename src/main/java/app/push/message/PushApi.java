package app.push.message;

/**
 * What its service is given; nothing calls a member on it yet.
 */
public interface PushApi {
}
