// Stand-in for the JW Player SDK (not on Maven Central): the player's preferences. Not part of the app.
package media.player.internal.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PlayerPreferences {
    public final SharedPreferences preferences;

    public PlayerPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PlayerPreferences fromContext(Context context) {
        return new PlayerPreferences(context.getSharedPreferences("jwplayer", Context.MODE_PRIVATE));
    }
}
