// Stand-in for the JW Player SDK (not on Maven Central): the cast session manager. No cast here. Not part of the app.
package com.longtailvideo.jwplayer.cast;

import android.content.Context;

import com.longtailvideo.jwplayer.JWPlayerView;

import media.player.internal.core.CastStateHolder;
import media.player.internal.web.PlayerEventHandler;
import web.player.PlayerStateHolder;

public class CastManager implements PlayerEventHandler {
    public CastManager(Context context, PlayerStateHolder stateHolder, JWPlayerView playerView, CastStateHolder castStateHolder,
                       CastProvider castProvider, Object castOptions) {
    }
}
