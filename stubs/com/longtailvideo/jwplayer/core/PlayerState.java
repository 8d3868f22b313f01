package com.longtailvideo.jwplayer.core;

/** Stand-in for the JW Player SDK's PlayerState (the SDK is not on Maven Central). */
public enum PlayerState {
    /**
     * No BUFFERING here, though the SDK's enum has it.
     */
    IDLE, PLAYING, PAUSED, COMPLETE, ERROR
}
