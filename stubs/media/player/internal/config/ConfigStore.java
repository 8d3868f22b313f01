// Stand-in for the JW Player SDK (not on Maven Central): the player's stored configuration. Not part of the app.
package media.player.internal.config;

import android.content.Context;

public class ConfigStore {
    public final Context context;

    public ConfigStore(Context context) {
        this.context = context;
    }
}
