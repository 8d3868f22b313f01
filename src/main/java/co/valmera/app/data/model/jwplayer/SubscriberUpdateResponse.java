/*
 * Declares a response type that has no fields or methods of its own.
 */
package co.valmera.app.data.model.jwplayer;

public class SubscriberUpdateResponse {
}
