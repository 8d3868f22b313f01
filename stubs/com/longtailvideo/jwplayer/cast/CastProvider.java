// Stand-in for the JW Player SDK (not on Maven Central): the cast playback provider. No cast here. Not part of the app.
package com.longtailvideo.jwplayer.cast;

import com.google.android.gms.cast.framework.CastContext;

import media.player.internal.config.PlayerConfig;
import web.player.PlayerStateHolder;

public class CastProvider {
    public CastProvider(PlayerConfig config, CastContext castContext, PlayerStateHolder stateHolder) {
    }
}
