package com.longtailvideo.jwplayer.events;

/** Stand-in for the JW Player SDK's AdErrorEvent (the SDK is not on Maven Central): an ad's error, with its message. */
public class AdErrorEvent {
    private final String message;

    public AdErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
