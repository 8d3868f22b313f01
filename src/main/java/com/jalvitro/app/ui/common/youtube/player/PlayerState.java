/*
 * A fixed set of player states with no fields or behaviour; code compares against or switches on
 * these constants.
 */
package com.jalvitro.app.ui.common.youtube.player;

/** The states a video player reports; the switch maps beside it number them for their switches. */
public enum PlayerState {
    UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
}
