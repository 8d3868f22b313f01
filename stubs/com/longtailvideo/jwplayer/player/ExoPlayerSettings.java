// Stand-in for the JW Player SDK (not on Maven Central): the native player's settings. Not part of the app.
package com.longtailvideo.jwplayer.player;

public class ExoPlayerSettings {
}
