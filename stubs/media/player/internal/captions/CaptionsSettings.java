// Stand-in for the JW Player SDK (not on Maven Central): the device's caption settings. Not part of the app.
package media.player.internal.captions;

import android.view.accessibility.CaptioningManager;

public class CaptionsSettings {
    public final CaptioningManager captioningManager;

    public CaptionsSettings(CaptioningManager captioningManager) {
        this.captioningManager = captioningManager;
    }
}
