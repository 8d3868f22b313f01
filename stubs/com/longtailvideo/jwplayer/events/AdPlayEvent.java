package com.longtailvideo.jwplayer.events;

/** Stand-in for the JW Player SDK's AdPlayEvent (the SDK is not on Maven Central). */
public class AdPlayEvent {
}
