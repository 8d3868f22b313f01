package com.longtailvideo.jwplayer.events;

/** Stand-in for the JW Player SDK's AdPauseEvent (the SDK is not on Maven Central). */
public class AdPauseEvent {
}
