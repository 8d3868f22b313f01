package com.longtailvideo.jwplayer.events;

/** Stand-in for the JW Player SDK's ErrorEvent (the SDK is not on Maven Central): the player's error, with its message. */
public class ErrorEvent {
    private final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
