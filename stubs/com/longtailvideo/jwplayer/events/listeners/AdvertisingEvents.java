package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.events.AdCompleteEvent;
import com.longtailvideo.jwplayer.events.AdErrorEvent;
import com.longtailvideo.jwplayer.events.AdPauseEvent;
import com.longtailvideo.jwplayer.events.AdPlayEvent;
import com.longtailvideo.jwplayer.events.AdSkippedEvent;

/** Stand-in for the JW Player SDK's advertising listener interfaces (the SDK is not on Maven Central). */
public interface AdvertisingEvents {

    /**
     * Only five; the SDK's interface also has click and impression ad listeners.
     */
    interface OnAdPlayListenerV2 {
        void onAdPlay(AdPlayEvent adPlayEvent);
    }

    interface OnAdPauseListenerV2 {
        void onAdPause(AdPauseEvent adPauseEvent);
    }

    interface OnAdCompleteListenerV2 {
        void onAdComplete(AdCompleteEvent adCompleteEvent);
    }

    interface OnAdSkippedListenerV2 {
        void onAdSkipped(AdSkippedEvent adSkippedEvent);
    }

    interface OnAdErrorListenerV2 {
        void onAdError(AdErrorEvent adErrorEvent);
    }
}
