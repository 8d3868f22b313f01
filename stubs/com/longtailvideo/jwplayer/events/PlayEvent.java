package com.longtailvideo.jwplayer.events;

/** Stand-in for the JW Player SDK's PlayEvent (the SDK is not on Maven Central). */
public class PlayEvent {
}
